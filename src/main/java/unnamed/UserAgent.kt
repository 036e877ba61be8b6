package unnamed

import kotlin.text.Regex

object UserAgent {
    @JvmField
    val USER_AGENT_PATTERN = "(?:^| )ELTATOR Admin/[^ ]+ \\(Platform/[^;()]+; Net/[^;()]+(?:; DID/[^;()]+)?; Market/[^;()]+\\)".toRegex()

    // 只接受非空白、由 '!'..'~' 组成且不含 ;() 的值，否则返回默认值
    @JvmStatic
    fun sanitizeOrDefault(str: String?, defVal: String?): String? {
        str ?: return defVal
        if (str.isBlankText()) return defVal
        for (it in str) {
            // Rejects space, control characters, DEL and anything above ASCII, leaving only
            // '!'..'~'.
            if (it < '!' || it >= '\u007f' || it == ';' || it == '(' || it == ')') {
                return defVal
            }
        }
        return str
    }
}
