/*
 * Singleton mf2 whose static block makes three x04 calls, each passing yh4.class with an ih4
 * numbered 1 to 3 at zzah.DEFAULT; its a method casts value to tz4 and then throws.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class jp4 implements mf2 {
    public static final jp4 a = new jp4();

    static {
        x04.o(x04.e(yh4.class, new ih4(1, zzah.DEFAULT)));
        x04.o(x04.e(yh4.class, new ih4(2, zzah.DEFAULT)));
        x04.o(x04.e(yh4.class, new ih4(3, zzah.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        tz4 message = (tz4) value;
        throw null;
    }
}
