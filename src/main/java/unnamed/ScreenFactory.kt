/*
 * Builds a ScreenResult from the given ScreenChain in one call.
 */
package unnamed

interface ScreenFactory {
    fun createScreen(chain: ScreenChain): ScreenResult
}
