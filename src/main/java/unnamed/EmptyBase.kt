/*
 * Abstract base with a single shared anonymous instance, exposed as a static field.
 */
package unnamed

abstract class EmptyBase {
    
    companion object {
        @JvmField
        val instance: EmptyBase = object : EmptyBase() {}
    }
    
}
