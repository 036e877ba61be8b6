package unnamed;

import java.lang.reflect.Type;

/**
 * Turns a JSON node into a value of the requested type.
 */
public interface ValueDeserializer<T> {
    T deserialize(JsonNode jsonNode, Type type, DeserializationContext deserializationContext);
}
