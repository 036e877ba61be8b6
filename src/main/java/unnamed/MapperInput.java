package unnamed;

import java.util.Set;

/**
 * The components a component factory ({@link ValueMapper2}) may depend on, each found by its
 * class: one instance, or all instances bound to a class.
 */
public interface MapperInput {
    <T> T get(Class<T> type);

    <T> Set<T> getAll(Class<T> type);

    /** The one instance of {@code type}: {@link #get}. */
    default <T> T resolve(Class<T> type) {
        return get(type);
    }

    /** The one instance of {@code type}: {@link #get}. */
    default <T> T lookup(Class<T> type) {
        return get(type);
    }
}
