package unnamed

import android.content.SharedPreferences

/**
 * Android [SharedPreferences]-backed [CacheStore] using a [JsonCodec].
 *
 * @param V value type.
 * @param preferences underlying shared-preferences instance.
 * @param converter json codec for `V <-> String` conversion.
 */
internal class SharedPreferencesStore<V>(
    private val preferences: SharedPreferences,
    private val converter: JsonCodec<V, String>
) : CacheStore<String, V> {

    /**
     * A missing key returns null without calling the decoder.
     */
    override fun get(key: String): V? = preferences.getString(key, null)?.let { converter.decode(it) }

    /**
     * apply() writes to disk asynchronously, but reads through the same preferences see the new
     * value at once.
     */
    override fun put(
        key: String,
        value: V
    ) = preferences.edit().putString(key, converter.encode(value)).apply()

    override fun clear() = preferences.edit().clear().apply()

    /**
     * Every stored value must be a string; any other entry in the same file makes the cast throw.
     */
    override val entries: Map<String, V>
        get() = preferences.all.mapValues { (_, value) -> converter.decode(value as String) }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Uses one editor for the batch, so all keys land in a single apply.
     */
    override fun putAll(from: Map<String, V>) {
        val editor = preferences.edit()
        from.forEach {
            editor.putString(it.key, converter.encode(it.value))
        }
        editor.apply()
    }
}
