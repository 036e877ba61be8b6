/*
 * A stateless type whose only member overrides toString.
 */
package unnamed;

public final class NullToStringHolder {
    @Override
    public final String toString()
    {
        return null;
    }

}
