/*
 * A ClassSource that also exposes the Class it targets.
 */
package unnamed

internal interface ClassProvider : ClassSource {
    fun getTargetClass(): Class<*>
}
