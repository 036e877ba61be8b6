package unnamed;

/**
 * Class for storing a value
 */
public final class ValueWrapper2 {

    /**
     * Set once in the constructor; the field is final.
     */
    public final WrappedValue value;

    public ValueWrapper2(WrappedValue value) {
        this.value = value;
    }
}
