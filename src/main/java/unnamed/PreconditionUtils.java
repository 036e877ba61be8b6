/*
 * Gathers static helpers: ones that throw exceptions with messages built by concatenating their
 * arguments, small map builders, a step that finishes a FieldDescriptor2 builder, a Kotlin Result
 * failure wrapper and two integer formulas.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

import java.util.Collections;
import java.util.HashMap;
import java.util.NoSuchElementException;


public final class PreconditionUtils {
    /**
     * Adds second and third to the result of zzdn.zzA applied to value, in int arithmetic.
     */
    public static int sumHashes(int value, int second, int third) {
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn.zzA(value) + second + third;
    }

    /**
     * For seed 2, multiplier 31, offset 5 and factor 3 it gives (62 + 5) * 3 = 201; int overflow
     * wraps silently.
     */
    public static int computeHash(int seed, int multiplier, int offset, int factor) {
        return (seed * multiplier + offset) * factor;
    }

    /**
     * Adds a ProtoField for tag and encoding to the builder's attributes under ProtoMessage.class,
     * creating the map when absent and replacing any earlier entry for that key, so the builder
     * itself is changed.
     */
    public static FieldDescriptor2 addEntryAndBuild(int tag, zzfd encoding, FieldDescriptor2.Builder builder) {
        ProtoField field = new ProtoField(tag, encoding);
        if (builder.attributes == null) {
            builder.attributes = new HashMap<>();
        }
        builder.attributes.put(ProtoMessage.class, field);
        // The descriptor gets an unmodifiable copy, so later changes to the builder's map do not
        // reach it.
        return new FieldDescriptor2(builder.name, builder.attributes == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap<>(builder.attributes)));
    }

    /**
     * Returns the value Kotlin's Result uses internally to represent a failure with this
     * exception.
     */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static HashMap singletonMap(Class clazz, ProtobufAnnotation annotation) {
        HashMap map = new HashMap();
        map.put(clazz, annotation);
        return map;
    }

    public static HashMap singletonMapOfEntry(Class clazz, ProtoField field) {
        HashMap map = new HashMap();
        map.put(clazz, field);
        return map;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwIllegalState(Object value) {
        throw new IllegalStateException(value.toString());
    }

    /**
     * String concatenation turns each argument into text, with null printed as null; arguments 1,
     * x and 2 give the message 1x2.
     */
    public static void throwIllegalArgument(Object first, Object second, Object third) {
        throw new IllegalArgumentException("" + first + second + third);
    }

    public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentFormatted(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void appendAndThrowIllegalArgument(StringBuilder sb, Object value, Object value2) {
        sb.append(value);
        sb.append(value2);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    public static void appendAll(StringBuilder sb, String toAppend, String toAppend2, String toAppend3, String toAppend4) {
        sb.append(toAppend);
        sb.append(toAppend2);
        sb.append(toAppend3);
        sb.append(toAppend4);
    }

    public static void unmodifiableCopy(HashMap map) {
        Collections.unmodifiableMap(new HashMap(map));
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Throws zzer with the message, catching and rethrowing it through sneakyRethrow so it leaves
     * without a throws clause on this method.
     */
    public static void throwWrapped(String message) {
        try {
            throw new zzer(message);
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so t is thrown unchanged; the RuntimeException return
     * type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
