package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a T to a JsonNode; type is the declared type of the value.
 */
public interface ValueSerializer<T> {
    JsonNode serialize(T t, Type type, SerializationContext context);
}
