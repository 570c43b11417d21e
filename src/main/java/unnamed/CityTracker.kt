package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object CityTracker {
    private val events = HashMap<String, MutableLiveData<Any>>()

    @JvmStatic
    fun update(key: String, value: Any) {
        events.getOrPut(key) { MutableLiveData() }.postValue(value)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> observe(key: String, owner: LifecycleOwner, observer: Observer<T>) {
        (events.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>).observe(owner, observer)
    }
}
