/*
 * Masks personal data in log text. maskText first uses fieldPattern to find "key separator value"
 * runs for the keys in fieldMaskers, then picks a masker by the lowercased key and rebuilds key
 * plus separator plus masked value. It then runs the three standalone patterns over the whole
 * result, in the order email, phone, IP. The maskers count code points through toCharList, so
 * surrogate pairs stay whole. All state is immutable.
 */
package com.eltator.framework.log

/**
 * 敏感数据脱敏
 */
internal object SensitiveDataMasker {
    private val emailPattern = Regex("")
    private val phonePattern = Regex("")
    private val ipPattern = Regex("")

    /**
     * Keys are lowercase because maskText looks them up with key.lowercase(). Adding an entry here
     * also adds it to fieldPattern's alternation.
     */
    private val fieldMaskers = mapOf<String, (String) -> String>(
        "email" to ::maskEmail,
        "emial" to ::maskEmail,
        "buyeremail" to ::maskEmail,
        "billingemail" to ::maskEmail,
        "staffemail" to ::maskEmail,
        "createemail" to ::maskEmail,
        "subscribeaccount" to ::maskEmail,
        "mobile" to ::maskPhone,
        "phone" to ::maskPhone,
        "mobilephone" to ::maskPhone,
        "buyerphone" to ::maskPhone,
        "receivermobile" to ::maskPhone,
        "billingphone" to ::maskPhone,
        "staffphone" to ::maskPhone,
        "sendermobile" to ::maskPhone,
        "localshippingphone" to ::maskPhone,
        "" to ::maskIp,
        "addr" to ::maskAddress,
        "address1" to ::maskAddress,
        "receiveraddress" to ::maskAddress,
        "billingaddress1" to ::maskAddress,
        "firstname" to ::maskName,
        "lastname" to ::maskName,
        "receivername" to ::maskName,
        "contactname" to ::maskName,
        "customername" to ::maskName,
        "sendername" to ::maskName,
    )

    /**
     * This must be declared after fieldMaskers, since initializers run in order. The value group
     * stops at a quote, comma, brace, ampersand or newline.
     */
    private val fieldPattern: Regex = run {
        // Backtracking through the alternation lets longer keys win. In "mobilephone: x", "mobile"
        // is not followed by a separator, so "mobilephone" is matched instead.
        val joined = fieldMaskers.keys.joinToString("|")
        // a known field name at the start of a word (in any case), its separator, then its value
        Regex("""\b(?=\w)($joined)("?\s*[:=]\s*"?)([^",}&\n]+)""", RegexOption.IGNORE_CASE)
    }

    private fun maskEmail(value: String): String {
        if (value.isEmpty()) return value

        val atIndex = value.indexOf('@')

        // Without '@', every code point becomes a star, so "ab" becomes "**".
        if (atIndex < 0) {
            val length = Character.codePointCount(value.toCharArray(), 0, value.length)
            return "*".repeat(length)
        }

        val local = value.take(atIndex)
        val codepoints = local.toCharList()
        // A one-character or empty local part, as in "@x", is returned unchanged.
        if (codepoints.size <= 1) return value
        val masked = codepoints.first() + "*".repeat(codepoints.size - 1) + value.substring(atIndex)
        return masked
    }

    // Splits the string into its code points, each as its own string
    private fun String.toCharList(): List<String> = buildList {
        var i = 0

        while (i < this@toCharList.length) {
            val char = Character.codePointAt(this@toCharList, i)
            val charCount = Character.charCount(char)
            add(this@toCharList.substring(i, i + charCount))
            i += charCount
        }
    }

    private fun maskPhone(value: String): String {
        val codePoints = value.toCharList()
        // Up to three digits before the last three are starred. "13812345678" becomes
        // "13812***678", "12345" becomes "**345", and three or fewer code points are returned
        // unchanged.
        val lastDigits = (codePoints.size - 3).coerceAtMost(3)
        if (lastDigits <= 0) {
            return value
        }
        return buildString {
            append(codePoints.take(codePoints.size - 3 - lastDigits).joinToString(""))
            val masked = "*".repeat(lastDigits)
            append(masked)
            append(codePoints.takeLast(3).joinToString(""))
        }
    }

    private fun maskIp(value: String): String {
        if (value.isEmpty()) return value
        val parts = value.split('.', limit = 4)
        return if (parts.size == 4) {
            "${parts[0]}.${parts[1]}.*.*"
        } else {
            "***MASKED***"
        }
    }

    /**
     * Each space-separated word is masked on its own, so "Ann Lee" becomes "A** L**".
     */
    private fun maskName(value: String): String {
        if (value.contains(' ')) {
            return value.split(' ').joinToString(" ") { maskWord(it) }
        }
        return maskWord(value)
    }

    private fun maskAddress(value: String): String {
        val trimmed = value.trimEnd(' ')
        val codePoints = trimmed.toCharList()
        if (codePoints.size <= 1) return trimmed
        // Over three code points, the first three are kept plus three stars, so "12 Main St"
        // becomes "12 ***". Two or three code points give one kept character plus one star, so
        // "ab" becomes "a*".
        val maskLen = if (codePoints.size > 3) 3 else 1
        return codePoints.take(maskLen).joinToString("") + "*".repeat(maskLen)
    }

    private fun maskWord(word: String): String {
        val codePoints = word.toCharList()
        if (codePoints.size <= 1) {
            return word
        }
        val ind = "*".repeat(codePoints.size - 1)
        return codePoints.first() + ind
    }

    fun maskText(text: String): String {
        var masked = text

        // The match is kept unchanged when the lowercased key has no masker.
        masked = fieldPattern.replace(masked) { mr ->
            val (key, separator, value) = mr.destructured

            val masker = fieldMaskers[key.lowercase()]

            if (masker != null) {
                key + separator + masker.invoke(value)
            } else {
                mr.value
            }
        }

        // Each pass sees the output of the passes before it, so the stars already written are part
        // of its input.
        masked = emailPattern.replace(masked) { mr -> maskEmail(mr.value) }
        masked = phonePattern.replace(masked) { mr -> maskPhone(mr.value) }
        masked = ipPattern.replace(masked) { mr -> maskIp(mr.value) }
        return masked
    }
}
