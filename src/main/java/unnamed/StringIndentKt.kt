/*
 * Indentation helpers: add four spaces to non-blank lines, remove the indent all non-blank lines
 * share, or strip a leading | margin.
 */
package unnamed

public fun String.prependIndent(): String {
    val indent = "    "
    return lineSequence()
        .map { if (it.isNotBlank()) indent + it else it }
        .joinToString("\n")
}

public fun String.removeCommonIndent(): String {
    val lines = lines()

    // Example: '  a' and '    b' give 2, leaving 'a' and '  b'; blank lines don't count toward the
    // minimum.
    val minCommonIndent = lines
        .filter { !it.isBlank() }
        .map { line ->
            val idx = line.indexOfFirst { !it.isWhitespace() }
            if (idx == -1) line.length else idx
        }
        .minOrNull() ?: 0

    return lines
        .mapIndexed { idx, line ->
            if ((idx == 0 || idx == lines.size - 1) && line.isBlank()) null
            else line.drop(minCommonIndent)
        }.filterNotNull()
        .joinToString(separator = "\n")
}

public fun String.stripMarginPrefix(): String {
    val marginPrefix = "|"
    require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
    val lines = lines()
    return lines
        .mapIndexed { idx, line ->
            if ((idx == 0 || idx == lines.size - 1) && line.isBlank()) null
            else {
                val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
                // Lines without the prefix after their whitespace are kept whole.
                if (firstNonWhitespace != -1 && line.startsWith(marginPrefix, firstNonWhitespace))
                    line.substring(firstNonWhitespace + marginPrefix.length)
                else line
            }
        }.filterNotNull()
        .joinToString(separator = "\n")
}
