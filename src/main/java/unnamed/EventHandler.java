/*
 * Single-method callback that accepts an event whose type is a RouteRegistry subtype.
 */
package unnamed;

public interface EventHandler<T extends RouteRegistry>
{
    public abstract void accept(final T event);
}
