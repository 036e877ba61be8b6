package unnamed

/** Amounts written as whole numbers. */
object AmountUtils {
    /** The whole-number amount in [text]; null when it is not one (blank, decimal or too large). */
    @JvmStatic
    fun amount0Parse(text: String?): Long? = text?.trim()?.toLongOrNull()
}
