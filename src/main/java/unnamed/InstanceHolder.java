/*
 * Holds one mutable static reference that stays null until some code assigns it.
 */
package unnamed;

public final class InstanceHolder
{
    public static InstanceHolder instance;
}
