/*
 * Keeps each MMKV store in memory in place of the native library. The static JNI methods that open
 * an MMKV map its id to a numeric handle. The instance methods file each value under that handle
 * in a per-handle map, which is built on first use. Most calls use the handle argument they are
 * given, but clearAll and removeValuesForKeys take it from the real MMKV object. Between tests the
 * reset empties every map but keeps the id-to-handle table.
 */
package com.eltator.testing

import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter

/**
 * Test stand-in for MMKV's native library (libmmkv is built for Android devices and can't load on the
 * host JVM): the served MMKV Java layer runs as it is, and its JNI calls store values in memory, one map
 * per MMKV id. Enabled with `instrumentedPackages=com.tencent.mmkv` in robolectric.properties.
 */
@Implements(MMKV::class)
class ShadowMMKV {
    @RealObject lateinit var real: MMKV

    /**
     * Read by reflection from the real object's private nativeHandle field on each use. Only
     * clearAll and removeValuesForKeys need it, since they receive no handle argument.
     */
    private val handle: Long get() = MMKV::class.java.getDeclaredField("nativeHandle").apply { isAccessible = true }.getLong(real)

    companion object {
        // Handles are numbered from 1 in the order that ids are first opened, and reset leaves
        // this table alone. So opening a, then mmkv.default, then a again gives handles 1, 2 and
        // 1, in later tests as well.
        private val ids = HashMap<String, Long>()
        private val stores = HashMap<Long, MutableMap<String, Any>>()

        // An unknown handle gets an empty LinkedHashMap. Reads on it give their defaults, and
        // allKeys lists keys in the order they were first written.
        private fun store(handle: Long) = stores.getOrPut(handle) { LinkedHashMap() }

        private fun open(id: String): Long = synchronized(ids) { ids.getOrPut(id) { ids.size + 1L } }

        /** Each test starts on a fresh install: what the last one stored is gone. */
        @JvmStatic @Resetter
        fun reset() = stores.clear()

        // Setup, logging and change callbacks have nothing to do without the native library, so
        // these methods are empty.
        @JvmStatic @Implementation
        fun jniInitialize(rootDir: String?, cacheDir: String?, logLevel: Int, wantLogRedirect: Boolean) {}

        @JvmStatic @Implementation
        fun getMMKVWithID(id: String, mode: Int, cryptKey: String?, rootPath: String?, expectedCapacity: Long): Long = open(id)

        @JvmStatic @Implementation
        fun getMMKVWithIDAndSize(id: String, size: Int, mode: Int, cryptKey: String?): Long = open(id)

        @JvmStatic @Implementation
        fun getDefaultMMKV(mode: Int, cryptKey: String?): Long = open("mmkv.default")

        @JvmStatic @Implementation
        fun checkProcessMode(handle: Long): Boolean = true

        @JvmStatic @Implementation
        fun setLogLevel(level: Int) {}

        @JvmStatic @Implementation
        fun setCallbackHandler(logRedirecting: Boolean, hasCallback: Boolean) {}

        @JvmStatic @Implementation
        fun setWantsContentChangeNotify(wants: Boolean) {}
    }

    /**
     * Always returns true as the encode result.
     */
    private fun put(handle: Long, key: String, value: Any): Boolean { store(handle)[key] = value; return true }

    /**
     * Falls back to the default when the key is missing or holds another type. For example,
     * encodeInt stores a boxed Int, so decodeLong on the same key gives its default.
     */
    private inline fun <reified T> get(handle: Long, key: String, default: T): T = store(handle)[key] as? T ?: default

    @Implementation fun encodeBool(handle: Long, key: String, value: Boolean) = put(handle, key, value)
    /**
     * The _2 variants accept an expiry and ignore it, so the value stays until it is removed or
     * the store is reset.
     */
    @Implementation fun encodeBool_2(handle: Long, key: String, value: Boolean, expire: Int) = put(handle, key, value)
    @Implementation fun decodeBool(handle: Long, key: String, default: Boolean) = get(handle, key, default)
    @Implementation fun encodeInt(handle: Long, key: String, value: Int) = put(handle, key, value)
    @Implementation fun encodeInt_2(handle: Long, key: String, value: Int, expire: Int) = put(handle, key, value)
    @Implementation fun decodeInt(handle: Long, key: String, default: Int) = get(handle, key, default)
    @Implementation fun encodeLong(handle: Long, key: String, value: Long) = put(handle, key, value)
    @Implementation fun encodeLong_2(handle: Long, key: String, value: Long, expire: Int) = put(handle, key, value)
    @Implementation fun decodeLong(handle: Long, key: String, default: Long) = get(handle, key, default)
    @Implementation fun encodeFloat(handle: Long, key: String, value: Float) = put(handle, key, value)
    @Implementation fun encodeFloat_2(handle: Long, key: String, value: Float, expire: Int) = put(handle, key, value)
    @Implementation fun decodeFloat(handle: Long, key: String, default: Float) = get(handle, key, default)
    @Implementation fun encodeDouble(handle: Long, key: String, value: Double) = put(handle, key, value)
    @Implementation fun encodeDouble_2(handle: Long, key: String, value: Double, expire: Int) = put(handle, key, value)
    @Implementation fun decodeDouble(handle: Long, key: String, default: Double) = get(handle, key, default)

    /**
     * A null value removes the key and still reports success.
     */
    @Implementation
    fun encodeString(handle: Long, key: String, value: String?): Boolean =
        if (value == null) { store(handle).remove(key); true } else put(handle, key, value)

    @Implementation fun encodeString_2(handle: Long, key: String, value: String?, expire: Int) = encodeString(handle, key, value)
    @Implementation fun decodeString(handle: Long, key: String, default: String?): String? = store(handle)[key] as? String ?: default

    /**
     * The array is copied on the way in, and decodeStringSet builds a new array on the way out, so
     * neither side can change the stored copy.
     */
    @Implementation
    fun encodeSet(handle: Long, key: String, value: Array<String>?): Boolean =
        if (value == null) { store(handle).remove(key); true } else put(handle, key, value.copyOf())

    @Implementation fun encodeSet_2(handle: Long, key: String, value: Array<String>?, expire: Int) = encodeSet(handle, key, value)
    @Implementation fun decodeStringSet(handle: Long, key: String): Array<String>? = (store(handle)[key] as? Array<*>)?.map { it as String }?.toTypedArray()

    /**
     * Bytes are likewise copied both when stored and when decoded.
     */
    @Implementation
    fun encodeBytes(handle: Long, key: String, value: ByteArray?): Boolean =
        if (value == null) { store(handle).remove(key); true } else put(handle, key, value.copyOf())

    @Implementation fun encodeBytes_2(handle: Long, key: String, value: ByteArray?, expire: Int) = encodeBytes(handle, key, value)
    @Implementation fun decodeBytes(handle: Long, key: String): ByteArray? = (store(handle)[key] as? ByteArray)?.copyOf()
    @Implementation fun containsKey(handle: Long, key: String) = store(handle).containsKey(key)
    /**
     * The filterExpire flag is ignored, since nothing expires here.
     */
    @Implementation fun allKeys(handle: Long, filterExpire: Boolean): Array<String> = store(handle).keys.toTypedArray()
    @Implementation fun count(handle: Long, filterExpire: Boolean): Long = store(handle).size.toLong()
    @Implementation fun removeValueForKey(handle: Long, key: String) { store(handle).remove(key) }
    /**
     * No file backs the store, so both sizes are 0.
     */
    @Implementation fun totalSize(handle: Long): Long = 0
    @Implementation fun actualSize(handle: Long): Long = 0
    @Implementation fun sync(sync: Boolean) {}
    @Implementation fun clearAll() { store(handle).clear() }
    @Implementation fun removeValuesForKeys(keys: Array<String>) { keys.forEach { store(handle).remove(it) } }
}
