/*
 * Supplies converters for a few built-in body types. For responses, a ContentBody stays a stream
 * when retrofit2.b.h returns true for the annotations and StreamingResponse, and is otherwise read
 * fully into memory. Void, and Unit while enabled, both close the body and yield an empty result.
 * For requests, any type whose raw class from retrofit2.b.e is a Body2 subtype passes through
 * unchanged. Returning null from either method means this factory does not handle the type. Every
 * converter is a stateless singleton held in its INSTANCE field.
 */
package unnamed;



import okhttp3.MediaType;
import okio.Buffer;
import kotlin.Unit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converters for base common types, as well as those in the Kotlin standard library.
 *
 */
public final class RetrofitConverterFactory extends ResponseTransformer.Factory {
  /**
   * Starts false by Java default, so Unit handling stays off until this is set to true. It is
   * reset to false if the Unit class cannot be loaded.
   */
  public boolean unitConverterEnabled;

  @Override
  public final ResponseTransformer<ContentBody, ?> responseBodyConverter(
          Type type, Annotation[] annotations, RetrofitClient retrofit) {
    if (type == ContentBody.class) {
      if (retrofit2.b.h(annotations, StreamingResponse.class)) {
        return StreamingResponseBodyConverter.INSTANCE;
      }
      return BufferingResponseBodyConverter.INSTANCE;
    }
    if (type == Void.class) {
      return VoidResponseBodyConverter.INSTANCE;
    }
    if (unitConverterEnabled) {
      // Referencing Unit.class can throw NoClassDefFoundError when the Kotlin standard library is
      // absent at runtime. Catching it turns the check off for later calls instead of failing each
      // time.
      try {
        if (type == Unit.class) {
          return UnitResponseBodyConverter.INSTANCE;
        }
      } catch (NoClassDefFoundError ignored) {

        unitConverterEnabled = false;
      }
    }
    return null;
  }

  @Override
  public final ResponseTransformer<?, Body2> requestBodyConverter(
          Type type,
          Annotation[] parameterAnnotations,
          Annotation[] methodAnnotations,
          RetrofitClient retrofit) {

    Class<?> rawType = retrofit2.b.e(type);
    if (Body2.class.isAssignableFrom(rawType)) {
      return RequestBodyConverter.INSTANCE;
    }
    return null;
  }

  /** Converts a response body to itself without reading the data into memory. */
  public static final class StreamingResponseBodyConverter implements ResponseTransformer<ContentBody, ContentBody> {
    public static final StreamingResponseBodyConverter INSTANCE = new StreamingResponseBodyConverter();

    /**
     * Returns the same body without reading or closing it.
     */
    @Override
    public final ContentBody convert(ContentBody streamingBody) {
      return streamingBody;
    }
  }

  /**
   * Reads a response body into memory and returns an in-memory-buffered response body.
   */
  public static final class BufferingResponseBodyConverter
          implements ResponseTransformer<ContentBody, ContentBody> {
    public static final BufferingResponseBodyConverter INSTANCE = new BufferingResponseBodyConverter();

    @Override
    public final ContentBody convert(ContentBody streamingBody) {
      try {
        Buffer buffer = new Buffer();
        // The body is closed in the finally block, so the stream is released even if reading
        // fails. The returned copy keeps the original content type and length.
        streamingBody.source().readAll(buffer);
        MediaType bodyType = streamingBody.contentType();
        long bodyLength = streamingBody.contentLength();
        return new BufferedContentBody(buffer, bodyType, bodyLength);
      } finally {
        streamingBody.close();
      }
    }
  }

  /** Drops the response body and returns {@code null}. */
  public static final class VoidResponseBodyConverter implements ResponseTransformer<ContentBody, Void> {
    public static final VoidResponseBodyConverter INSTANCE = new VoidResponseBodyConverter();

    @Override
    public final Void convert(ContentBody streamingBody) {
      streamingBody.close();
      return null;
    }
  }

  /** Drops the response body and returns {@link Unit}. */
  public static final class UnitResponseBodyConverter implements ResponseTransformer<ContentBody, Unit> {
    public static final UnitResponseBodyConverter INSTANCE = new UnitResponseBodyConverter();

    @Override
    public final Unit convert(ContentBody streamingBody) {
      streamingBody.close();
      return Unit.INSTANCE;
    }
  }

  /** Passes along the request body without modification. */
  public static final class RequestBodyConverter implements ResponseTransformer<Body2, Body2> {
    public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

    @Override
    public final Body2 convert(Body2 body) {
      return body;
    }
  }

  /** Converts a value to a string using {@link Object#toString()}. */
  public static final class ToStringConverter implements ResponseTransformer<Object, String> {
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override
    public final String convert(Object value) {
      // Throws NullPointerException for a null value.
      return value.toString();
    }
  }
}
