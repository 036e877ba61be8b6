/*
 * Formats values through a delegate, writing the literal text null for a null value. The second
 * formatter goes to the superclass.
 */
package unnamed;

public final class NullableObjectFormatter extends ObjectFormatter {
    public final ObjectFormatter delegate;

    public NullableObjectFormatter(ObjectFormatter objectFormatter, ObjectFormatter objectFormatter2) {
        super(objectFormatter2);
        this.delegate = objectFormatter;
    }

    @Override
    public final CharSequence format(Object obj) {
        return obj == null ? "null" : this.delegate.format(obj);
    }
}
