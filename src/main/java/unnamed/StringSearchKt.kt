/*
 * Search, split and trim extension helpers for String and CharSequence. When the receiver is a
 * String and case matters, lookups go straight to java.lang.String methods. In every other case
 * they scan char by char through regionMatchesImpl or indexOfAnyChar. Splitting on one non-empty
 * delimiter runs through splitByString, while several delimiters go through findAnyOf and
 * DelimitedRangeSequence. The functions keep no shared state.
 */
@file:JvmName("StringSearchKt")

package unnamed

/**
 * A String needle takes the indexOfString path, and any other CharSequence is scanned from 0 to
 * length by indexOfCharSequence.
 */
fun CharSequence.containsText(str: CharSequence, ignoreCase: Boolean = false): Boolean {
    return if (str is String) indexOfStringDefaults(str, 0, ignoreCase) >= 0
    else indexOfCharSequence(str, 0, length, ignoreCase) >= 0
}

fun CharSequence.containsChar(char: Char): Boolean = indexOfChar(char, 0) >= 0

/**
 * Only a case-sensitive search on a String receiver uses java indexOf; everything else scans
 * forward with indexOfCharSequence up to length.
 */
fun CharSequence.indexOfString(string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int {
    return if (!ignoreCase && this is String) this.indexOf(string, startIndex)
    else indexOfCharSequence(string, startIndex, length, ignoreCase)
}

/**
 * Returns the first index where str matches, scanning forward from startIndex to endIndex, or
 * backward when last is true; -1 if there is none.
 */
fun CharSequence.indexOfCharSequence(
    str: CharSequence,
    startIndex: Int,
    endIndex: Int,
    ignoreCase: Boolean,
    last: Boolean = false
): Int {
    // Forward bounds are clamped to 0 and length, so an empty str can match at length. Backward
    // starts no later than lastIndex and stops at endIndex clamped to 0. Example: in "abcabc",
    // "bc" forward from 0 gives 1, and backward from 5 to 0 gives 4.
    val indicesRange = if (!last) startIndex.coerceAtLeast(0)..endIndex.coerceAtMost(length)
    else startIndex.coerceAtMost(lastIndex) downTo endIndex.coerceAtLeast(0)

    // Two Strings use String.regionMatches; any other pairing uses regionMatchesImpl. Both give
    // false, not an exception, when the region runs past an end.
    if (this is String && str is String) {
        for (index in indicesRange) {
            if (str.regionMatches(0, this, index, str.length, ignoreCase)) return index
        }
    } else {
        for (index in indicesRange) {
            if (str.regionMatchesImpl(0, this, index, str.length, ignoreCase)) return index
        }
    }

    return -1
}

/**
 * A non-String receiver is searched case-sensitively through indexOfAnyChar with a one-element
 * array.
 */
fun CharSequence.indexOfChar(char: Char, startIndex: Int = 0): Int {
    return if (this !is String) indexOfAnyChar(charArrayOf(char), startIndex, false)
    else (this as java.lang.String).indexOf(char.code, startIndex)
}

fun CharSequence.indexOfStringDefaults(string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int {
    return indexOfString(string, startIndex, ignoreCase)
}

/**
 * Returns the first index at or after startIndex that holds any char of chars, or -1. A negative
 * startIndex scans from 0, and one beyond lastIndex gives an empty range and -1.
 */
fun CharSequence.indexOfAnyChar(chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int {
    // A single case-sensitive char on a String goes directly to java indexOf.
    if (!ignoreCase && chars.size == 1 && this is String) {
        val char = chars.single()
        return (this as java.lang.String).indexOf(char.code, startIndex)
    }

    val indices: kotlin.ranges.IntRange = if (startIndex < 0) 0..this.lastIndex else startIndex..this.lastIndex

    for (index in indices) {
        val charAtIndex: Char = this[index]
        // With ignoreCase, chars that differ only in case also match, e.g. 'A' and 'a'.
        if (chars.any { it.equals(charAtIndex, ignoreCase) }) {
            return index
        }
    }

    return -1
}

/**
 * True for an empty sequence, since the loop never runs, and for one made only of whitespace.
 */
fun CharSequence.isBlankText(): Boolean {
    for (i in this.indices) {
        if (!this[i].isWhitespace()) {
            return false
        }
    }
    return true
}

/**
 * Searches backward from startIndex, which defaults to the last index; -1 when not found.
 */
fun String.lastIndexOfString(string: String, startIndex: Int = lastIndex): Int {
    return (this as java.lang.String).lastIndexOf(string, startIndex)
}

fun String.lastIndexOfChar(char: Char, startIndex: Int = lastIndex): Int {
    return (this as java.lang.String).lastIndexOf(char.code, startIndex)
}

/**
 * Returns the chars in order. Empty and one-char strings get emptyList and listOf without building
 * an ArrayList.
 */
fun String.charsOf(): List<Char> {
    val iterator = this.iterator()
    if (!iterator.hasNext()) return emptyList()
    val first = iterator.nextChar()
    if (!iterator.hasNext()) return listOf(first)
    val result = ArrayList<Char>()
    result.add(first)
    do {
        result.add(iterator.nextChar())
    } while (iterator.hasNext())
    return result
}

/**
 * Compares length chars of this from thisOffset with other from otherOffset. A negative offset or
 * a region past either end returns false before any comparison; length 0 with valid offsets
 * returns true.
 */
fun CharSequence.regionMatchesImpl(thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean {
    if (otherOffset < 0 || thisOffset < 0 || thisOffset > this.length - length || otherOffset > other.length - length) return false
    for (index in 0 until length) {
        if (!this[thisOffset + index].equals(other[otherOffset + index], ignoreCase)) return false
    }
    return true
}

/**
 * Returns the same string when the prefix is absent; "v1.2" without "v" gives "1.2".
 */
fun String.removePrefixOf(prefix: String): String {
    return if (startsWithText(prefix)) substring(prefix.length) else this
}

fun String.removeSuffixOf(suffix: String): String {
    return if (endsWith(suffix, false)) substring(0, length - suffix.length) else this
}

/**
 * Builds a new StringBuilder with the chars from startIndex until endIndex replaced, e.g. "hello"
 * with 1, 3 and "XY" gives "hXYlo". An endIndex past length makes append throw
 * IndexOutOfBoundsException.
 */
fun String.replaceRangeOf(startIndex: Int, endIndex: Int, replacement: String): StringBuilder {
    if (endIndex < startIndex) {
        throw IndexOutOfBoundsException("End index ($endIndex) is less than start index ($startIndex).")
    }

    return StringBuilder().append(this, 0, startIndex)
        .append(replacement)
        .append(this, endIndex, this.length)
}

fun requireNonNegativeLimit(limit: Int) {
    require(limit >= 0) { "Limit must be non-negative, but was $limit" }
}

/**
 * A positive limit caps the number of parts, and 0 returns all of them; a negative limit throws
 * IllegalArgumentException through requireNonNegativeLimit.
 */
fun CharSequence.splitByString(delimiter: String, limit: Int): List<String> {
    requireNonNegativeLimit(limit)

    var currentOffset = 0
    var nextIndex = indexOfString(delimiter, currentOffset)

    // No delimiter found, or a limit of 1, gives the whole text as the only part.
    if (nextIndex == -1 || limit == 1) {
        return listOf(this.toString())
    }

    val isLimited = limit > 0
    // The starting capacity is at most 10; the list still grows past it.
    val result = ArrayList<String>(if (isLimited) limit.coerceAtMost(10) else 10)
    do {
        result.add(this.subSequence(currentOffset, nextIndex).toString())
        currentOffset = nextIndex + delimiter.length

        // Do not search for the delimiter beyond the specified limit
        if (isLimited && result.size == limit - 1) break

        nextIndex = indexOfString(delimiter, currentOffset)
    } while (nextIndex != -1)

    // The rest after the last consumed delimiter is always added, so "a,b,c" with limit 2 gives
    // ["a", "b,c"] and with limit 0 gives ["a", "b", "c"]; a trailing delimiter leaves a final
    // empty string.
    result.add(this.subSequence(currentOffset, length).toString())
    return result
}

/**
 * Splits this char sequence to a list of strings around occurrences of the specified [delimiters].
 *
 * @param limit The maximum number of substrings to return. Zero by default means no limit is set.
 */
fun CharSequence.splitByStrings(vararg delimiters: String, limit: Int = 0): List<String> {
    // Only a single non-empty delimiter takes the splitByString path; an empty one or several go
    // through findAnyOf.
    if (delimiters.size == 1) {
        val delimiter = delimiters[0]
        if (delimiter.isNotEmpty()) return splitByString(delimiter, limit)
    }
    requireNonNegativeLimit(limit)
    val delimitersList = delimiters.asList()

    // The lambda gives DelimitedRangeSequence the start and length of the next delimiter, or null
    // when none remains.
    val rangesDelimitedBy = DelimitedRangeSequence(this, limit) { _, currentIndex ->
        findAnyOf(delimiters = delimitersList, startIndex = currentIndex)?.let { it.first to it.second.length }
    }

    return rangesDelimitedBy.asIterable().map { substring(it) }
}

/** Finds the first index at or after [startIndex] where one of [delimiters] matches, together with that delimiter. */
private fun CharSequence.findAnyOf(delimiters: Collection<String>, startIndex: Int): Pair<Int, String>? {
    // Scans up to length inclusive. At each index the first listed delimiter that matches wins, so
    // with "ab" listed before "a" the longer one is taken there.
    val indices = if (startIndex < 0) 0..length else startIndex..length

    val firstOrNull = indices.firstNotNullOfOrNull { index ->
        delimiters.firstOrNull { delimiter -> regionMatchesImpl(index, delimiter, 0, delimiter.length, false) }?.let { index to it }
    }
    return firstOrNull
}

/**
 * Splits around any of chars; flags only sets the limit, and no other bit is read.
 */
fun String.splitByChars(chars: CharArray, flags: Int): List<String> {
    // bit 4 selects the unlimited split, otherwise at most 5 parts are returned
    val limit = if ((flags and 4) != 0) 0 else 5
    // A single char goes to splitByString with the limit taken from flags.
    if (chars.size == 1) return splitByString(chars[0].toString(), limit)
    requireNonNegativeLimit(limit)

    // Each char becomes a one-char delimiter string for findAnyOf.
    val rangesDelimitedBy = DelimitedRangeSequence(this, limit) { _, currentIndex ->
        findAnyOf(delimiters = chars.map { it.toString() }, startIndex = currentIndex)?.let { it.first to it.second.length }
    }

    return rangesDelimitedBy.asIterable().map { substring(it) }
}

/**
 * A String receiver uses String.startsWith; other sequences compare the first prefix.length chars
 * through regionMatchesImpl, which is false when the sequence is shorter than the prefix.
 */
fun CharSequence.startsWithText(prefix: String): Boolean {
    return if (this is String) startsWith(prefix, false)
    else regionMatchesImpl(0, prefix, 0, prefix.length, false)
}

/**
 * Returns the text after the first occurrence of char, or missingDelimiterValue (the whole string
 * by default) when it is absent; "key=val" with '=' gives "val".
 */
fun String.substringAfterChar(char: Char, missingDelimiterValue: String = this): String {
    val index = indexOfChar(char)

    return if (index == -1) missingDelimiterValue
    else substring(index + 1, length)
}

/**
 * Unlike afterLastSlash, a missing delimiter here returns the whole string.
 */
fun String.substringAfterString(delimiter: String): String {
    val index: Int = indexOfStringDefaults(delimiter)
    return if (index == -1) this else substring(startIndex = index + delimiter.length, endIndex = length)
}

/**
 * "a/b/c.png" gives "c.png". No slash, or a trailing slash, gives an empty string.
 */
fun String.afterLastSlash(): String {
    val index = lastIndexOfString("/")
    return if (index == -1) "" else substring(index + 1, length)
}

/**
 * Returns the text before the first char, or the whole string when it is absent.
 */
fun String.substringBeforeChar(char: Char): String {
    val index = indexOfChar(char)
    return if (index == -1) this
    else substring(0, index)
}

/**
 * Scans forward to the first non-whitespace char, then backward to the last one: "  ab " keeps
 * indices 2..3 and returns "ab". All-whitespace input leaves startIndex past endIndex and returns
 * an empty sequence.
 */
fun CharSequence.trimBlank(): CharSequence {
    var startIndex = 0
    var endIndex = length - 1
    var startFound = false

    while (startIndex <= endIndex) {
        val index = if (!startFound) startIndex else endIndex
        val match = this[index].isWhitespace()

        if (!startFound) {
            if (!match) startFound = true
            else startIndex += 1
        } else {
            if (!match) break
            else endIndex -= 1
        }
    }

    return subSequence(startIndex, endIndex + 1)
}

/**
 * Steps back over trailing chars found in chars and stops at the first one that is not. "1.50.."
 * trimmed of '.' gives "1.50", and a string made only of those chars gives "".
 */
fun String.trimEndChars(vararg chars: Char): String {
    var index = lastIndex
    var found = false
    while (index >= 0) {
        val element = get(index)
        val match = chars.any { it == element }
        if (!found) {
            if (match) index -= 1
            else found = true
        } else break
    }

    return if (index >= 0) substring(0, index + 1) else ""
}

/**
 * Returns the text from the first non-whitespace char to the end; empty or all-whitespace input
 * returns "".
 */
fun String.trimStartBlank(): CharSequence {
    for (char in indices) {
        if (!get(char).isWhitespace()) {
            return subSequence(char, length)
        }
    }
    return ""
}
