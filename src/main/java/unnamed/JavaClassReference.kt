/*
 * Wraps a Java Class as a ClassProvider. Two references are equal exactly when they wrap the same
 * class, and hashCode follows that class.
 */
package unnamed

class JavaClassReference(val wrappedClass: Class<*>) : ClassProvider {

    override fun getTargetClass(): Class<*> = wrappedClass

    override fun equals(other: Any?): Boolean = other is JavaClassReference && wrappedClass == other.wrappedClass

    override fun hashCode(): Int = wrappedClass.hashCode()

    override fun toString(): String = "$wrappedClass (Kotlin reflection is not available)"
}
