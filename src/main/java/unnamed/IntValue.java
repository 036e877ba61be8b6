/*
 * Immutable int wrapper whose equality and hash code both come from the wrapped value: two
 * IntValue(5) are equal and hash to 5. ZERO is a shared instance for 0.
 */
package unnamed;

public final class IntValue {
    public final int value;

    public static final IntValue ZERO = new IntValue(0);

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o != null && IntValue.class == o.getClass() && this.value == ((IntValue) o).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
