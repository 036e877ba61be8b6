package unnamed;

/**
 * Pairs a {@link Response2} key with a value; its string form is the key's.
 *
 * @param <T> The type of data associated with a {@code Tagged}.
 */
public final class Tagged<T> {

    public final Response2 key;

    public final T value;

    /**
     * Unchecked cast: data of the wrong type fails only where value is used as T.
     */
    public Tagged(Response2 key, Object data) {
        this.key = key;
        this.value = (T) data;
    }

    @Override
    public final String toString() {
        return key.toString();
    }
}
