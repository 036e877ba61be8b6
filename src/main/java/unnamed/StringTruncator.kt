/*
 * Prefix and suffix slices that clamp the count to the string length: "abc".take(5) is "abc" and
 * "abc".takeLast(2) is "bc". Negative counts throw IllegalArgumentException.
 */
package unnamed

public fun String.take(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return substring(0, n.coerceAtMost(length))
}

public fun String.takeLast(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    val length = length
    return substring(length - n.coerceAtMost(length))
}
