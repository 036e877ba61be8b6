/*
 * Holds three Class references for use as one key. equals and hashCode both read all three fields,
 * and hashCode counts a null third as 0.
 */
package unnamed;

/**
 * A class for creating a key with multiple types
 */
public final class MultiClassKey {
    /**
     * The fields are public and mutable, so changing one after the key is stored in a hash map
     * changes its hash.
     */
    public Class<?> first;
    public Class<?> second;

    public Class<?> third;

    /**
     * This constructor leaves every field null, so hashCode, and equals against another object,
     * throw NullPointerException when they dereference first.
     */
    public MultiClassKey() { }
    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        return BitmapSizer.safeEquals(third, ((MultiClassKey)that).third);
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
