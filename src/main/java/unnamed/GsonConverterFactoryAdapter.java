package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Builds Gson converters from the adapter for the requested type. The annotations and the config
 * are not used.
 */
public final class GsonConverterFactoryAdapter extends ResponseTransformer.Factory {
    public final Gson gson;

    public GsonConverterFactoryAdapter(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactoryAdapter create() {
        // Uses a Gson instance with default settings.
        return new GsonConverterFactoryAdapter(new Gson());
    }

    @Override // unnamed.ResponseTransformer.Factory
    public final ResponseTransformer<ContentBody, ?> requestBodyConverter(Type type, Annotation[] annotationArr, RetrofitConfig retrofitConfig) {
        // The adapter is looked up on each call, and Gson caches adapters per type.
        return new GsonConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)), 1);
    }

    @Override // unnamed.ResponseTransformer.Factory
    public final ResponseTransformer<?, Body2> responseBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, RetrofitConfig retrofitConfig) {
        return new GsonRequestBodyConverter<>(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
