package unnamed

object StringUtils {

    /** [text] with blank characters trimmed from both ends. */
    @JvmStatic
    fun trimBlank(text: CharSequence): CharSequence = text.trimBlank()

    /** Whether [text] contains [query]; a null text contains nothing. */
    @JvmStatic
    fun containsText(text: CharSequence?, query: CharSequence, ignoreCase: Boolean): Boolean =
        text?.contains(query, ignoreCase) ?: false

    /**
     * 判断是否一个 group 字符串
     */
    @JvmStatic
    fun matchesGroup(rawSource: String, groupSource: String): Boolean {
        if (rawSource == groupSource) {
            return true
        }
        if (rawSource.isEmpty()) {
            return false
        }
        var hasTag = 0
        var index = 0
        for (token in rawSource) {
            index++
            if (index == 1 && token != '(') {
                // must start with "("
                return false
            }
            if (token == '(') {
                hasTag++
            } else if (token == ')') {
                // For example, "(a)(b)" fails because the outer bracket closes before the end.
                if (--hasTag == 0 && index != rawSource.length) {
                    // the outer ( has closed before the end - false
                    return false
                }
            }
        }
        if (hasTag != 0) {
            // unbalanced parentheses - false
            return false
        }
        // For example, "( a )" matches "a" after the brackets are stripped and the rest is
        // trimmed.
        val groupTrimSource = rawSource.substring(1, rawSource.length - 1)
        return groupTrimSource.trim() == groupSource
    }

    /**
     * 生成多行的字符串
     *
     */
    @JvmStatic
    fun Collection<*>.joinLines(): String {
        return if (isNotEmpty()) {
            // A non-empty collection puts each item on its own line, joined by ",\n", and closes
            // with "},".
            joinToString(",\n", "\n", "\n").prependIndent() + "},"
        } else {
            " }"
        }
    }
}
