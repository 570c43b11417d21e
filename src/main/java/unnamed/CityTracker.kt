package unnamed

import androidx.lifecycle.MutableLiveData

object CityTracker {
    private val events = HashMap<String, MutableLiveData<Any>>()

    @JvmStatic
    fun update(key: String, value: Any) {
        events.getOrPut(key) { MutableLiveData() }.postValue(value)
    }

    @JvmStatic
    fun <T> observe(key: String, owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<T>) {
        @Suppress("UNCHECKED_CAST")
        (events.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>).observe(owner, observer)
    }
}
