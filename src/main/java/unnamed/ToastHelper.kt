package unnamed

/** Short messages at the bottom of the screen (through [SingleToastUtil], one at a time). */
object ToastHelper {
    /** Shows [text] at once, replacing the message on screen. */
    @JvmStatic
    fun force(text: CharSequence) = SingleToastUtil.show(text)

    @JvmStatic
    fun show(resId: Int) = SingleToastUtil.show(resId)

    /** Java form of the defaulted call: [mask] bit 2 set means the default duration. */
    @JvmStatic
    fun show(text: CharSequence, duration: Int, mask: Int) = SingleToastUtil.show(text, duration, mask)
}
