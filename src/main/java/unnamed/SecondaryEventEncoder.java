/*
 * A singleton encoder whose static block builds two single-entry maps, each from
 * destinationType.class to a ProtoField. The fields are numbered 1 and 2 and use zzfd.DEFAULT.
 * Each map is passed through unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

/**
 * Encoder that registers its field descriptors on class load; encoding itself always fails.
 */
public final class SecondaryEventEncoder implements Encoder {
  public static final SecondaryEventEncoder INSTANCE = new SecondaryEventEncoder();

  static {
    PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(
            destinationType.class,
            new ProtoField(1, zzfd.DEFAULT)));
    PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(
            destinationType.class,
            new ProtoField(2, zzfd.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) {
    // An argument of any other non-null type fails here with ClassCastException. Otherwise throw
    // null raises a NullPointerException.
    BarcodeEncodingContext value = (BarcodeEncodingContext) obj;
    throw null;
  }
}
