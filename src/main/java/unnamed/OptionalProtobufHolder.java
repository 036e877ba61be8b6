package unnamed;

/**
 * Holds the optional protobuf class type, or null when it cannot be found.
 */
public final class OptionalProtobufHolder {
    public static final Class<?> protobufClass;

    static {
        // cls is set on both paths, so the final static field is assigned exactly once.
        Class<?> cls;
        try {
            // Lets the catch clause below compile.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            cls = com.google.protobuf.u.class;
            // Reading a static field makes sure the class gets loaded.
            com.google.protobuf.u instance = com.google.protobuf.u.h;
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        protobufClass = cls;
    }
}
