/*
 * Registers two protobuf field descriptors when the class loads, tag 1 and then tag 2, both with
 * default encoding. It exposes one shared ValueEncoder instance for TwoFieldMessage values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class TwoFieldEncoder implements ValueEncoder {

  public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

  static {
    // Java runs static initialisers in source order, so INSTANCE is created before these
    // descriptors are built. Both steps finish before any outside code can use the class.
    Class<ProtobufField> firstFieldType = ProtobufField.class;
    zzah firstEncoding = zzah.DEFAULT;
    EncoderAnnotations.describe(EncoderAnnotations.proxy(firstFieldType, new ProtobufTag(1, firstEncoding)));
    Class<ProtobufField> secondFieldType = ProtobufField.class;
    zzah secondEncoding = zzah.DEFAULT;
    EncoderAnnotations.describe(EncoderAnnotations.proxy(secondFieldType, new ProtobufTag(2, secondEncoding)));
  }

  @Override
  public final void encode(Object value, Object context) {
    TwoFieldMessage message = (TwoFieldMessage) value;
    throw null;
  }
}
