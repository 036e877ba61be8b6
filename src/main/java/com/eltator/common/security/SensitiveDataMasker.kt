/*
 * Masks personal data by keeping a few leading or trailing characters and replacing the rest with
 * asterisks, counting in Unicode code points so surrogate pairs stay whole. The field-name map
 * selects a masker by lowercase key, and every masker except maskIp cuts its input with
 * splitCodePoints. The volatile enabled flag is the global switch that all threads share.
 */
package com.eltator.common.security

import com.google.gson.Gson

/**
 * 敏感数据脱敏工具。
 *
 * - [enabled] 是全局开关。
 */
object SensitiveDataMasker {

    private val gson = Gson()

    /**
     * Volatile makes a change to the switch visible to other threads without locking.
     */
    @Volatile
    var enabled: Boolean = false

    // ---------------- 已知 PII 字段 ----------------
    // key 为小写字段名；值为脱敏函数。
    val fieldMaskers: Map<String, (String) -> String> = mapOf(
        "email" to ::maskEmail,
        "emial" to ::maskEmail,
        "buyeremail" to ::maskEmail,
        "billingemail" to ::maskEmail,
        "staffemail" to ::maskEmail,
        "createemail" to ::maskEmail,
        "subscribeaccount" to ::maskEmail,
        "manageremail" to ::maskEmail,
        "mobile" to ::maskPhone,
        "phone" to ::maskPhone,
        "mobilephone" to ::maskPhone,
        "buyerphone" to ::maskPhone,
        "receivermobile" to ::maskPhone,
        "billingphone" to ::maskPhone,
        "staffphone" to ::maskPhone,
        "sendermobile" to ::maskPhone,
        "localshippingphone" to ::maskPhone,
        "ip" to ::maskIp,
        "addr" to ::maskAddress,
        "address1" to ::maskAddress,
        "receiveraddress" to ::maskAddress,
        "billingaddress1" to ::maskAddress,
        "firstname" to ::maskName,
        "lastname" to ::maskName,
        "receivername" to ::maskName,
        "contactname" to ::maskName,
        "customername" to ::maskName,
        "sendername" to ::maskName
    )

    // ---------------- 自由文本正则 ----------------
    // 1) 邮箱
    private val emailRegex = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

    // 2) 中国大陆手机号（11 位，1 开头，第二位 3..9）
    //    左右用 lookaround 而不是 \b，排除更长数字串中的片段。
    private val phoneRegex = Regex("(?<!\\d)1[3-9]\\d{9}(?!\\d)")

    // 3) IPv4
    private val ipv4Regex = Regex("\\b(?:(?:25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|1?\\d?\\d)\\b")

    // ============================================================
    //  内部工具
    // ============================================================

    private val SKIP_KEYS = setOf("contexttoken", "_doublechecktoken")

    private fun maskEmail(value: String): String {
        if (value.isEmpty()) return value
        val at = value.indexOf('@')
        // 没有 @ 时整段打码
        if (at < 0) return "*".repeat(value.codePointCount(0, value.length))
        val prefix = value.substring(0, at)
        val localChars = splitCodePoints(prefix)
        if (localChars.size <= 1) return value
        val revealed = localChars.first()
        return revealed + "*".repeat(localChars.size - 1) + value.substring(at)
    }

    private fun maskPhone(value: String): String {
        // 保留末 3 位，其前最多 3 位打码。
        val codePoints = splitCodePoints(value)
        // At most three code points are masked, right before the last three: "13812345678" becomes
        // "13812***678".
        val maskCount = (codePoints.size - 3).coerceAtMost(3)
        // Inputs of three code points or fewer are returned unchanged.
        if (maskCount <= 0) return value
        val head = codePoints.subList(0, codePoints.size - 3 - maskCount).joinToString("")
        val mask = "*".repeat(maskCount)
        val tail = codePoints.takeLast(3).joinToString("")
        return head + mask + tail
    }

    private fun maskIp(value: String): String {
        if (value.isEmpty()) return value
        val parts = value.split('.')
        // IPv4 脱敏：保留前 2 组、抹掉后 2 组。
        if (parts.size == 4) {
            return parts[0] + "." + parts[1] + ".*.*"
        }
        // 其他格式整体打码。
        return "***MASKED***"
    }

    private fun maskAddress(value: String): String {
        // Only trailing spaces are removed, and the trimmed value is what gets returned or masked.
        val trimmed = value.trimEnd(' ')
        val codePoints = splitCodePoints(trimmed)
        if (codePoints.size <= 1) return trimmed
        // The asterisk count equals the revealed count, not the hidden length, so "Main Street"
        // becomes "Mai***" and "Ann" becomes "A*".
        val reveal = if (codePoints.size > 3) 3 else 1
        return codePoints.take(reveal).joinToString("") + "*".repeat(reveal)
    }

    private fun maskName(value: String): String {
        if (!value.contains(' ')) return maskWord(value)
        // Splitting on single spaces keeps empty pieces between repeated spaces, so the original
        // spacing survives; "Ann Lee" becomes "A** L**".
        return value.split(' ').joinToString(" ") { maskWord(it) }
    }

    private fun maskWord(value: String): String {
        val codePoints = splitCodePoints(value)
        if (codePoints.size <= 1) return value
        return codePoints.first() + "*".repeat(codePoints.size - 1)
    }

    private fun splitCodePoints(value: String): List<String> {
        val chars = mutableListOf<String>()
        var i = 0
        while (i < value.length) {
            // At a high surrogate followed by a low surrogate this reads the full code point, and
            // charCount then returns 2, so the pair is never split.
            val cp = Character.codePointAt(value, i)
            val charCount = Character.charCount(cp)
            chars += value.substring(i, i + charCount)
            i += charCount
        }
        return chars
    }
}
