/*
 * Response transformer factory for Optional return types: for Optional<X> it obtains the client's
 * transformer for X and wraps each result with Optional.ofNullable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalConverterFactory extends ResponseTransformer.Factory {
  public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

  @Override
  public final ResponseTransformer<ResponseContent, ?> createResponseTransformer(
      Type type, Annotation[] annotations, RestClient retrofit) {
    Type valueType;
    // Types other than Optional get null, declining them.
    if (retrofit2.b.e(type) != Optional.class) {
      return null;
    }

    // Type argument 0 is the Optional's element type, which picks the delegate.
    valueType = retrofit2.b.d(0, (ParameterizedType) type);
    ResponseTransformer delegate =
        retrofit.responseTransformer(valueType, annotations);
    return new OptionalConverter<>(delegate);
  }

  public static final class OptionalConverter<T> implements ResponseTransformer {
    public final ResponseTransformer<ResponseContent, T> delegate;

    public OptionalConverter(ResponseTransformer<ResponseContent, T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public final Object convert(Object value) {
      ResponseContent body = (ResponseContent) value;
      // A null result from the delegate becomes Optional.empty() rather than null.
      return Optional.ofNullable(delegate.convert(body));
    }
  }
}
