package unnamed

/**
 * The empty dialog action: set as a dialog button's click listener where the button only closes
 * the dialog (or is hidden), and as a callback whose answer is not needed. [kind] only tells the
 * places apart.
 */
class ConfirmCallback2(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
