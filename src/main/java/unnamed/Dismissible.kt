/*
 * Something tied to a lifecycle that can also be dismissed on demand.
 */
package unnamed

interface Dismissible : LifecycleAware {
    fun dismiss()
}
