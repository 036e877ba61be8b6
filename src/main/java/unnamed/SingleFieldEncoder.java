/*
 * Registers one protobuf field descriptor, tag 1 with default encoding, when the class loads, and
 * exposes a shared ValueEncoder instance for SingleFieldMessage values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class SingleFieldEncoder implements ValueEncoder {
  public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

  static {
    Class<ProtobufField> fieldType = ProtobufField.class;
    zzah encoding = zzah.DEFAULT;
    EncoderAnnotations.describe(EncoderAnnotations.proxy(fieldType, new ProtobufTag(1, encoding)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    SingleFieldMessage message = (SingleFieldMessage) obj;
    throw null;
  }
}
