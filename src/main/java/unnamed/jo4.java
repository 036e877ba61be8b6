/*
 * Singleton mf2 whose static block makes four x04 calls, each passing yh4.class with an ih4
 * numbered 1 to 4 at zzah.DEFAULT; its a method casts value to vy4 and then throws.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class jo4 implements mf2 {
    public static final jo4 a = new jo4();

    static {
        x04.o(x04.e(yh4.class, new ih4(1, zzah.DEFAULT)));
        x04.o(x04.e(yh4.class, new ih4(2, zzah.DEFAULT)));
        x04.o(x04.e(yh4.class, new ih4(3, zzah.DEFAULT)));
        x04.o(x04.e(yh4.class, new ih4(4, zzah.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        vy4 message = (vy4) value;
        throw null;
    }
}
