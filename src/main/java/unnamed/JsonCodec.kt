package unnamed

/** Encodes values to strings and decodes them back. */
interface JsonCodec<T, R> {
    fun encode(t: T): String
    /**
     * Parses a string produced by encode back into a value.
     */
    fun decode(json: String): T
}
