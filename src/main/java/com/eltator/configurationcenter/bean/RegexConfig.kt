/*
 * Validates user input against configured rules. checkPhone picks a rule by country code and
 * checks the trimmed number's length, and isEmail matches the whole string against emailRegular.
 * Missing config makes both accept.
 */
package com.eltator.configurationcenter.bean

import java.util.regex.Pattern
import unnamed.Logger
import unnamed.nz

@nz(groupCode = "mob-baseconfig", previewGroupCode = "mob-baseconfig-preview", key = "merchant")
data class RegexConfig(
    val emailRegular: String? = "^\\S+@\\S+\\.\\S+\$",
    val phoneRegular: List<PhoneCheckRule>? = null
) {

    /**
     * The first rule in list order whose code equals code or "00" + code decides. For example,
     * "86" matches "86" or "0086".
     */
    fun checkPhone(code: String, phone: String): Boolean {
        Logger.logger.debug("checkPhone code=$code")
        val trimPhone = phone.trim()
        // The "OTHERS" rule is the fallback when no rule matches the code
        val defRule = phoneRegular?.run {
            var any: PhoneCheckRule? = null
            forEach {
                // Each OTHERS entry overwrites the last one, so the last OTHERS entry in the list
                // is the fallback.
                if (it.code == OTHERS) any = it
                if (code == it.code || "00$code" == it.code) {
                    return it.check(trimPhone)
                }
            }
            any
        }
        // With no rules, or no match and no OTHERS entry, any phone passes.
        return defRule?.check(trimPhone) ?: true
    }

    fun isEmail(email: String): Boolean {
        // Empty input, no pattern, or a pattern that fails to compile all count as valid.
        if (emailRegular.isNullOrEmpty() || email.isEmpty()) return true
        return try {
            val pattern = Pattern.compile(emailRegular)
            val matcher = pattern.matcher(email)
            return matcher.matches()
        } catch (e: Exception) {
            Logger.logger.error(e)
            true
        }
    }

    data class PhoneCheckRule(
        val code: String,
        val lengthLimit: InputLengthLimit,
        val lengthLimitWithZero: InputLengthLimit? = null
    ) {
        fun check(phone: String): Boolean {
            val length = phone.length
            // Bounds are inclusive. A number starting with 0 uses the zero limits only when they
            // are set.
            if (phone.startsWith("0") && lengthLimitWithZero != null) {
                return length in lengthLimitWithZero.minLength..lengthLimitWithZero.maxLength
            }
            return length in lengthLimit.minLength..lengthLimit.maxLength
        }
    }

    data class InputLengthLimit(
        val minLength: Int,
        val maxLength: Int
    )

    companion object {
        private const val OTHERS = "OTHERS"
    }

}
