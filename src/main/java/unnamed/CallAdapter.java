package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Turns a Retrofit call into the value a declared method returns.
 */
public interface CallAdapter<R, T> {
    Type responseType();

    Object adapt(retrofit2.Call<R> call);

    public static abstract class CallAdapterFactory {
        /**
         * Chooses an adapter from the return type and its annotations.
         */
        public abstract CallAdapter get(Type type, Annotation[] annotations);
    }
}
