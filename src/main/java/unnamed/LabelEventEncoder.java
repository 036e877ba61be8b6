package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

/**
 * Encoder that registers its field descriptor on class load; encoding itself always fails.
 */
public final class LabelEventEncoder implements Encoder {
  public static final LabelEventEncoder INSTANCE = new LabelEventEncoder();

  static {
    // Builds a single-entry map for field number 1; the copy is not kept.
    PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(
            destinationType.class,
            new ProtoField(1, zzfd.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) {
    // The cast runs first, so wrong types fail with ClassCastException before the throw.
    LabelEncodingContext value = (LabelEncodingContext) obj;
    throw null;
  }
}
