/*
 * A singleton encoder whose static block builds three single-entry maps, each from
 * destinationType.class to a ProtoField. The fields are numbered 1, 2 and 3 and use zzfd.DEFAULT.
 * Each map is passed through unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

/**
 * Encoder that registers its field descriptors on class load; encoding itself always fails.
 */
public final class VisionEventEncoder implements Encoder {
  public static final VisionEventEncoder INSTANCE = new VisionEventEncoder();

  static {
    PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(
            destinationType.class,
            new ProtoField(1, zzfd.DEFAULT)));
    PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(
            destinationType.class,
            new ProtoField(2, zzfd.DEFAULT)));
    PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(
            destinationType.class,
            new ProtoField(3, zzfd.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) {
    // An argument of any other non-null type fails here with ClassCastException. Otherwise throw
    // null raises a NullPointerException.
    ImageEncodingContext value = (ImageEncodingContext) obj;
    throw null;
  }
}
