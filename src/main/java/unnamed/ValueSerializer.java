package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;

/**
 * Converts a T to a JsonElement; type is the declared type of the value.
 */
public interface ValueSerializer<T> extends JsonSerializer<T> {
    JsonElement serialize(T t, Type type, JsonSerializationContext context);
}
