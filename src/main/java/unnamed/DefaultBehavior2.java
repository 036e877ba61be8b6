/*
 * Subclass of AbstractDescriptor that declares no members of its own.
 */
package unnamed;

public final class DefaultBehavior2 extends AbstractDescriptor {
}
