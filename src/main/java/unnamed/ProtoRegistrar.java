/*
 * Singleton mf2 implementation; loading the class creates INSTANCE and passes to x04.o the result
 * of x04.f applied to ot4.class and an xs4 built from 1 and zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoRegistrar implements mf2 {
    public static final ProtoRegistrar INSTANCE;

    static {
        ProtoRegistrar registrar = new ProtoRegistrar();
        INSTANCE = registrar;
        x04.o(x04.f(ot4.class, new xs4(1, zzfd.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object sink) {
        ai5 event = (ai5) value;
        throw null;
    }
}
