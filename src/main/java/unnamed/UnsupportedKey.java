/*
 * Both `equals` and `hashCode` throw `NullPointerException`, so instances cannot be compared or
 * hashed.
 */
package unnamed;

public final class UnsupportedKey
{
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
