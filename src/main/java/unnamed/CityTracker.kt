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
        // hidden keys read alike, so several events share one: a value of a type the observer
        // does not take is another event's, not its own
        (events.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>).observe(owner) {
            try {
                observer.onChanged(it)
            } catch (e: ClassCastException) {
            }
        }
    }

    @JvmStatic
    fun setValue(key: String, value: Any) {
        update(key, value)
    }

    // the answer of the location permission page: the located city's name and 0, or no name and 2
    const val KEY_LOCATION_RESULT = "location_result"

    @JvmStatic
    fun postResult(cityName: String, state: Int) {
        update(KEY_LOCATION_RESULT, Pair(cityName, state))
    }

    @JvmStatic
    fun track(key: String, value: Any) {
        update(key, value)
    }

    @JvmStatic
    fun trackSelection(key: String, value: Any) {
        update(key, value)
    }
}
