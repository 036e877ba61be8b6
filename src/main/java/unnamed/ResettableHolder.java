package unnamed;

/** A holder whose value can be set once from outside; {@link #set} returns false when it already was. */
public interface ResettableHolder {
    boolean set(Object value);
}
