package unnamed

/**
 * Decoder of the values that BuildConfigs keeps in coded form. The coding scheme is not part of
 * this checkout (the stored values are empty), so nothing is decoded: a value comes back as it
 * was stored.
 */
class StringDecoder(val key: Int) {
    fun decode(value: String): String = value
}
