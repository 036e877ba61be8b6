/*
 * Holds a result code with an optional message and an optional extend text; equality and hashing
 * use only code and message, so results that differ only in extend are equal.
 */
package unnamed

class ApiResult (
    val code: String = "",
    val message: String? = "",
    val extend: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResult) return false
        return code == other.code && message == other.message
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = result * 31 + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiResult(code=$code, message=$message, extend=$extend)"
    }
}
