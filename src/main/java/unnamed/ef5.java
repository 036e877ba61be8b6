/*
 * Immutable snapshot copied from a bp0 builder, casting its five slots to a Long, a zzrb and three
 * Booleans.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;

public final class ef5 {
    public final Long a;
    public final zzrb b;
    public final Boolean c;
    public final Boolean d;
    public final Boolean e;

    public ef5(bp0 builder) {
        this.a = (Long) builder.a;
        this.b = (zzrb) builder.b;
        this.c = (Boolean) builder.c;
        this.d = (Boolean) builder.d;
        this.e = (Boolean) builder.e;
    }
}
