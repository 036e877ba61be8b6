package unnamed;

/** Registry of type adapters. */
public interface TypeAdapterRegistry {
    /** Gets an adapter for the given type. */
    TypeAdapter2 getAdapter(Class<?> cls);

    /** Returns true if the given class is supported. */
    boolean isSupported(Class<?> cls);
}
