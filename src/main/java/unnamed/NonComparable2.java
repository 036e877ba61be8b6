/*
 * equals and hashCode both throw NullPointerException, so instances can be neither compared nor
 * hashed.
 */
package unnamed;

public final class NonComparable2
{
    @Override
    public final boolean equals(Object object)
    {
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }
}
