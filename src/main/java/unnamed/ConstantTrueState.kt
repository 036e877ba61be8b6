/*
 * A list node that always reports being the end and returns itself.
 */
package unnamed

internal class ConstantTrueState : NonRemovableListNode(), ConnectionHolder {
    override val isEnd: Boolean get() = true
    override fun self(): ConstantTrueState = this
}
