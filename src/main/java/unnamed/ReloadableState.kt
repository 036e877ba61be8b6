package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson

/**
 * Holds one config bean of the configuration centre: parsed from the JSON stored or downloaded for
 * its key, or the bean's own defaults (its no-argument constructor) while there is none.
 * [force] sets the stored value when the holder is created; [reload] takes a downloaded (or, with
 * null, removed) value and tells the observers. The version says where a value came from
 * (1: storage, 2: download).
 */
class ReloadableState<T : Any>(private val clazz: Class<T>) {

    /** A value together with the version it came with. */
    class Versioned<T>(@JvmField val version: Int, @JvmField val value: T)

    @Volatile
    private var state: Versioned<T> = Versioned(0, defaultValue())
    private val data = MutableLiveData<T>(state.value)
    private val versionedData = MutableLiveData<Versioned<T>>(state)

    private fun defaultValue(): T =
        runCatching { clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance() }
            .getOrElse { gson.fromJson("{}", clazz) }

    private fun parse(json: String?): T {
        if (json.isNullOrBlank()) return defaultValue()
        return runCatching { gson.fromJson(json, clazz) }
            .onFailure { Logger2.instance.warn(it, "Unable to parse config ${clazz.simpleName}") }
            .getOrNull() ?: defaultValue()
    }

    private fun publish(next: Versioned<T>) {
        state = next
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.value = next.value
            versionedData.value = next
        } else {
            data.postValue(next.value)
            versionedData.postValue(next)
        }
    }

    /** Sets the value from [json] (the stored config), as version [version]. */
    fun force(version: Int, json: String?) = publish(Versioned(version, parse(json)))

    /** Takes a changed config ([json] null: removed, back to the defaults) and tells the observers. */
    fun reload(version: Int, json: String?) = publish(Versioned(version, parse(json)))

    fun get(): T = state.value
    fun getValue(): T = state.value
    fun getConfig(): T = state.value
    val value: T @JvmName("valueProperty") get() = state.value
    val current: T get() = state.value
    val version: Int get() = state.version

    fun getLiveData(): LiveData<T> = data
    fun asLiveData(): LiveData<T> = data
    val liveData: LiveData<T> @JvmName("liveDataProperty") get() = data
    fun liveData(): LiveData<T> = data
    val configObservable: LiveData<T> get() = data

    /** The value with its version, for observers that act only on downloads. */
    val versionedLiveData: LiveData<Versioned<T>> get() = versionedData

    companion object {
        private val gson = Gson()
    }
}
