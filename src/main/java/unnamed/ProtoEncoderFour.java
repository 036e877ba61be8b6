/*
 * Singleton Encoder for SessionEvent values. Loading the class runs the static block, which builds
 * a descriptor for each of protobuf tags 1 to 4 from a ProtoFieldSpec with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ProtoEncoderFour implements Encoder {
  /**
   * The class holds no state, so this one instance can serve every caller.
   */
  public static final ProtoEncoderFour INSTANCE = new ProtoEncoderFour();

  // Field descriptors for tags 1 to 4; the results are not kept.
  static {
    DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(1, zzah.DEFAULT)));
    DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(2, zzah.DEFAULT)));
    DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(3, zzah.DEFAULT)));
    DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(4, zzah.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // A value of any other type fails this cast with ClassCastException.
    SessionEvent sessionEvent = (SessionEvent) value;
    throw null;
  }
}
