/*
 * Retrofit converter factory that uses one Gson instance to turn HTTP bodies into objects and
 * back. For responses it looks up a TypeAdapter for the declared type and reads the body's
 * character stream through a Gson JsonReader. For requests it passes the same kind of adapter
 * lookup to GsonRequestBodyConverter2.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactoryAdapter extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactoryAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Uses a Gson with default settings.
     */
    public static GsonConverterFactoryAdapter create() {
        return new GsonConverterFactoryAdapter(new Gson());
    }

    @Override // retrofit2.Converter.Factory
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofitConfig) {
        // Looked up once, when Retrofit asks for the converter, not again for each response.
        final TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                return adapter.read(gson.newJsonReader(body.charStream()));
            } finally {
                // Closing in finally releases the body even when parsing throws.
                body.close();
            }
        };
    }

    @Override // retrofit2.Converter.Factory
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofitConfig) {
        return new GsonRequestBodyConverter2<>(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
