/*
 * Remark input data with a hint, the current text and a fixed 500-character limit; equality
 * compares only hint and content.
 */
package unnamed

class RemarkRequestData(
    val hint: String,
    val content: String,
) : Initializer {
    val maxLength: Int = 500

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RemarkRequestData && this.hint == other.hint && this.content == other.content
    }

    override fun hashCode(): Int {
        // maxLength is constant, so hashing it keeps hashCode consistent with equals.
        return ((this.hint.hashCode() * 31) + this.content.hashCode()) * 31 + maxLength
    }

    override fun toString(): String {
        return "OrderFulfillmentRequestRemarkData(hint=${this.hint}, content=${this.content}, maxLength=$maxLength)"
    }
}
