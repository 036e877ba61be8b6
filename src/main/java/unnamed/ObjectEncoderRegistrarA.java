/*
 * Singleton ObjectEncoder for EventMessage values. Its static initializer builds five field
 * property descriptors, one for each proto tag from 1 to 5. Each descriptor pairs the ProtoTag
 * annotation type with a ProtoTagImpl that carries the tag number and zzah.DEFAULT. The encode
 * method casts its input to EventMessage first.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ObjectEncoderRegistrarA implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE is created before the descriptor block
     * below runs.
     */
    public static final ObjectEncoderRegistrarA INSTANCE = new ObjectEncoderRegistrarA();

    // Field properties for proto tags 1 to 5; the results are not kept.
    static {
        Class<ProtoTag> firstType = ProtoTag.class;
        zzah firstEncoding = zzah.DEFAULT;
        // create binds the annotation type to its implementation, and build turns that into a
        // descriptor, and the same pair of steps repeats for every tag.
        ProtoProperties.build(ProtoProperties.create(firstType, new ProtoTagImpl(1, firstEncoding)));
        Class<ProtoTag> secondType = ProtoTag.class;
        zzah secondEncoding = zzah.DEFAULT;
        ProtoProperties.build(ProtoProperties.create(secondType, new ProtoTagImpl(2, secondEncoding)));
        Class<ProtoTag> thirdType = ProtoTag.class;
        zzah thirdEncoding = zzah.DEFAULT;
        ProtoProperties.build(ProtoProperties.create(thirdType, new ProtoTagImpl(3, thirdEncoding)));
        Class<ProtoTag> fourthType = ProtoTag.class;
        zzah fourthEncoding = zzah.DEFAULT;
        ProtoProperties.build(ProtoProperties.create(fourthType, new ProtoTagImpl(4, fourthEncoding)));
        Class<ProtoTag> fifthType = ProtoTag.class;
        zzah fifthEncoding = zzah.DEFAULT;
        ProtoProperties.build(ProtoProperties.create(fifthType, new ProtoTagImpl(5, fifthEncoding)));
    }

    @Override
    public final void encode(Object eventMessage, Object objectEncoderContext) {
        // Any input that is not an EventMessage throws ClassCastException at this cast.
        EventMessage eventMessage2 = (EventMessage) eventMessage;
        throw null;
    }
}
