/*
 * Encoder singleton whose class initializer builds field descriptor annotations and whose encode
 * entry point accepts an EncodingContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class DescriptorRegistrar implements Encoder
{
    public static final DescriptorRegistrar INSTANCE = new DescriptorRegistrar();

    /**
     * Builds five single-entry unmodifiable maps keyed by EncodedMessage2.class, holding
     * ProtobufAnnotation tags 1 through 5, each with zzah.DEFAULT.
     */
    static
    {
        Class<EncodedMessage2> encodedMessageClass = EncodedMessage2.class;
        zzah value = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(encodedMessageClass, new ProtobufAnnotation(1, value)));

        encodedMessageClass = EncodedMessage2.class;
        value = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(encodedMessageClass, new ProtobufAnnotation(2, value)));

        encodedMessageClass = EncodedMessage2.class;
        value = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(encodedMessageClass, new ProtobufAnnotation(3, value)));

        encodedMessageClass = EncodedMessage2.class;
        value = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(encodedMessageClass, new ProtobufAnnotation(4, value)));

        encodedMessageClass = EncodedMessage2.class;
        value = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(encodedMessageClass, new ProtobufAnnotation(5, value)));
    }

    @Override
    public final void encode(Object value, Object writable)
    {
        // The value must be an EncodingContext; anything else fails here with ClassCastException.
        final EncodingContext typedValue = (EncodingContext) value;
        throw null;
    }
}
