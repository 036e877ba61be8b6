package unnamed

import com.tencent.mmkv.MMKV

/**
 * A key-value store over one MMKV instance (the default one when none is given). The callers write
 * some setters value-first (putInt, putValue) and others key-first; both are here as they call them.
 */
class DataKvStore @JvmOverloads constructor(@JvmField val mmkv: MMKV = MMKV.defaultMMKV()) {
    /** The same MMKV instance, under the name some callers use. */
    val kv: MMKV get() = mmkv
    /** The same MMKV instance seen as SharedPreferences (contains, getInt, edit...). */
    val prefs: MMKV get() = mmkv

    fun putInt(value: Int, key: String) { mmkv.encode(key, value) }
    fun putValue(value: Int?, key: String) { if (value == null) mmkv.removeValueForKey(key) else mmkv.encode(key, value) }
    fun putString(key: String, value: String?) { if (value == null) mmkv.removeValueForKey(key) else mmkv.encode(key, value) }
    fun putLong(key: String, value: Long) { mmkv.encode(key, value) }
    fun putLong(value: Long, key: String) { mmkv.encode(key, value) }
    fun putBoolean(key: String, value: Boolean) { mmkv.encode(key, value) }
    fun put(key: String, value: Boolean) { mmkv.encode(key, value) }

    fun getString(key: String, defaultValue: String? = null): String? = mmkv.decodeString(key, defaultValue)
    fun getInt(key: String, defaultValue: Int = 0): Int = mmkv.decodeInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long = 0L): Long = mmkv.decodeLong(key, defaultValue)
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = mmkv.decodeBool(key, defaultValue)
    fun contains(key: String): Boolean = mmkv.containsKey(key)
    fun remove(key: String) { mmkv.removeValueForKey(key) }
    fun clear() { mmkv.clearAll() }

    companion object {
        /** The string stored under [key] in [store], or null. */
        @JvmStatic
        fun getString(store: DataKvStore?, key: String): String? = store?.mmkv?.decodeString(key, null)

        @JvmStatic
        fun get(store: DataKvStore?, key: String): String? = getString(store, key)

        @JvmStatic
        fun read(store: DataKvStore?, key: String): String? = getString(store, key)

        @JvmStatic
        fun readString(store: DataKvStore?, key: String): String? = getString(store, key)
    }
}
