/*
 * Abstract generic subclass of BaseHolder that declares no members of its own.
 */
package unnamed;

public abstract class TypedBase<T> extends BaseHolder<T> {
}
