/*
 * Holds the log-masking settings. rules is a list of FieldRule entries, each pairing field names
 * with a Match mode, a MaskType and the maskNumbers flag; the other fields are a set of option
 * names, the allowed Shape values and an IpPattern of numeric options. The companion builds
 * DEFAULT in a fixed order: it fills raw lists, passes every name through normalize, checks the
 * IpPattern fields, and only then calls the constructor. The constructor itself does no checks, so
 * an instance built any other way skips both normalization and validation.
 */
package unnamed

import com.eltator.framework.log.mask.MaskType
import com.eltator.framework.log.mask.Match
import com.eltator.framework.log.mask.Shape
import java.util.Locale

/**
 * 日志脱敏规则配置：按归一化后的字段名匹配需要脱敏的字段。
 *
 * 字段名归一化为小写并去掉 '-' 与 '_'，只允许字母和数字。
 *
 * 使用 [DEFAULT] 作为默认配置。
 */
internal class LogMaskConfig(
    val rules: ArrayList<FieldRule>,
    val optionNames: List<String>,
    val shapes: Set<Shape>,
    val ipPattern: IpPattern,
) {
    /**
     * Created in the constructor from the lists passed in; DEFAULT hands it names that are already
     * normalized.
     */
    val matcher = KeywordMatcher(rules, optionNames)

    class Marker

    companion object {
        @JvmField
        val DEFAULT: LogMaskConfig = run {
            val rules = ArrayList<FieldRule>()
            val optionNames = ArrayList<String>()
            val shapes = LinkedHashSet<Shape>()
            // IpPattern built from one argument; the require calls below check its fields before
            // any config exists.
            val options = IpPattern(0)

            // Rules are added in this order and keep it in the list. Names written here may still
            // hold capitals, '-' or '_', because normalize runs over all of them below.
            rules.add(FieldRule(listOf("password", "passwd", "pwd"), Match.CONTAINS, MaskType.FULL, true))
            rules.add(FieldRule(listOf("authorization"), Match.EQUALS, MaskType.AUTHORIZATION, false))
            rules.add(FieldRule(listOf("setcookie"), Match.EQUALS, MaskType.SET_COOKIE, false))
            rules.add(FieldRule(listOf("cookie", "cookies"), Match.EQUALS, MaskType.COOKIE, false))
            rules.add(
                FieldRule(
                    listOf("token", "secret", "credential", "credit", "multipass", "jwt"),
                    Match.CONTAINS, MaskType.CREDENTIAL, false
                )
            )
            rules.add(FieldRule(listOf("appste", "otp"), Match.EQUALS, MaskType.CREDENTIAL, false))
            rules.add(FieldRule(listOf("email"), Match.ENDS_WITH, MaskType.EMAIL, false))
            rules.add(
                FieldRule(listOf("emailaddress", "emial", "subscribeaccount"), Match.EQUALS, MaskType.EMAIL, false)
            )
            rules.add(FieldRule(listOf("tel", "telephone"), Match.EQUALS, MaskType.PHONE, true))
            rules.add(FieldRule(listOf("phone", "mobile", "phonenumber"), Match.ENDS_WITH, MaskType.PHONE, true))
            rules.add(FieldRule(listOf("account"), Match.EQUALS, MaskType.ACCOUNT, true))
            rules.add(
                FieldRule(listOf("birthday", "birthdate", "dateofbirth", "dob"), Match.EQUALS, MaskType.BIRTHDAY, true)
            )
            rules.add(
                FieldRule(
                    listOf(
                        "address", "address1", "address2", "address3", "addressline1",
                        "addressline2", "street", "shippingaddress", "billingaddress", "billingaddress1",
                        "receiveraddress", "addr"
                    ),
                    Match.EQUALS, MaskType.FULL, false
                )
            )
            rules.add(FieldRule(listOf("zip", "zipcode", "postalcode", "postcode"), Match.EQUALS, MaskType.ZIP, true))
            rules.add(
                FieldRule(
                    listOf(
                        "firstname", "lastname", "fullname", "displayname", "receivername",
                        "contactname", "customername", "sendername"
                    ),
                    Match.EQUALS, MaskType.NAME, false
                )
            )
            rules.add(FieldRule(listOf("ip"), Match.EQUALS, MaskType.IP, false))

            optionNames.addAll(
                arrayOf("regexp", "maxlength", "minlength", "configurationsupport", "domainlevel", "policy")
            )

            // The set is then filled with every Shape constant.
            shapes.clear()
            shapes.addAll(Shape.values())

            // Rebuilds each rule with normalized names, keeping match, type and maskNumbers. Rule
            // names need at least 2 characters, so a name such as "x" would throw
            // IllegalArgumentException while the companion initializes, and DEFAULT would never be
            // created.
            val normalizedRules = ArrayList<FieldRule>(rules.size)
            for (rule in rules) {
                require(rule.names.isNotEmpty()) { "FieldRule.names must not be empty" }
                normalizedRules.add(
                    FieldRule(rule.names.map { normalize(2, it) }, rule.match, rule.type, rule.maskNumbers)
                )
            }
            // Option names need only 1 character. distinct drops names that collapse to the same
            // form: "max_length" and "maxLength" both become "maxlength" and leave one entry.
            val normalizedOptionNames = optionNames.map { normalize(1, it) }.distinct()

            // tailKeep must lie in 0 until tailMinLength, so tailMinLength 4 allows tailKeep 0 to
            // 3. The next checks need a non-negative phoneKeepDigits with phoneMinDigits at least
            // 1, a non-negative zipKeepPrefix, and an ipKeepOctets from 0 to 3.
            require(options.tailKeep >= 0 && options.tailKeep < options.tailMinLength) {
                "invalid credential options: $options"
            }
            require(options.phoneKeepDigits >= 0 && options.phoneMinDigits >= 1) {
                "invalid phone options: $options"
            }
            require(options.zipKeepPrefix >= 0) {
                "invalid zip options: $options"
            }
            require(options.ipKeepOctets >= 0 && options.ipKeepOctets < 4) {
                "invalid ip options: $options"
            }

            // toSet copies the local set into a new read-only set and keeps its iteration order.
            LogMaskConfig(normalizedRules, normalizedOptionNames, shapes.toSet(), options)
        }

        /**
         * 字段名归一化：转小写并去掉 '-' 与 '_'，结果须为 [minLength] 到 64 位的小写字母或数字。
         */
        fun normalize(minLength: Int, name: String): String {
            // Locale.ROOT keeps lowercasing the same on every device locale. For example,
            // "Date_Of-Birth" becomes "dateofbirth", 11 characters, and passes. Spaces, dots,
            // non-ASCII letters or more than 64 characters after filtering throw
            // IllegalArgumentException, whose message shows the raw name.
            val normalized = name.lowercase(Locale.ROOT).filter { it != '-' && it != '_' }
            require(
                normalized.length in minLength..64 &&
                    normalized.all { it in 'a'..'z' || it in '0'..'9' }
            ) {
                "invalid field name \"$name\": must be $minLength\u201364 letters or digits after normalization"
            }
            return normalized
        }
    }
}
