/*
 * Gson JsonDeserializer whose deserialize turns a parsed JSON tree and a target Type into a T.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import java.lang.reflect.Type;

public interface ValueDeserializer<T> extends JsonDeserializer<T> {
    T deserialize(JsonElement jsonNode, Type type, JsonDeserializationContext deserializationContext);
}
