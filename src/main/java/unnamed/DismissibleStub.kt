package unnamed

/**
 * Satisfies Dismissible where dismissing has no effect.
 */
class DismissibleStub : Dismissible {
    override fun dismiss() {
        // stub, do nothing
    }
}
