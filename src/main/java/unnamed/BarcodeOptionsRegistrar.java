/*
 * Stateless Encoder singleton for EncodedMessage values. Its static block builds three
 * single-entry maps from ProtoMessage to a ProtoField with tags 1, 2 and 3, each with
 * zzfd.DEFAULT, and makes unmodifiable copies of them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class BarcodeOptionsRegistrar implements Encoder {
  /**
   * The class holds no instance state, so this one object serves every caller.
   */
  public static final BarcodeOptionsRegistrar INSTANCE = new BarcodeOptionsRegistrar();

  static {
    PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));

    PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));

    PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object output) {
    // A value that is not an EncodedMessage throws ClassCastException here.
    EncodedMessage options = (EncodedMessage) value;
    throw null;
  }
}
