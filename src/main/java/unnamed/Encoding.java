/*
 * Value object wrapping a non-null name; equality and hash code depend only on that name.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name != null) {
            this.name = name;
        } else {
            // If this helper returns, throw null raises a NullPointerException, so no instance is
            // ever built with a null name.
            Preconditions.throwNullPointer("name is null");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, because the constant is XORed into the name's own hash.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return Preconditions.appendTwoStrings(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
