/*
 * Holds one shared instance created when the class loads; the same static block passes ot4's
 * class, with an xs4 of 1 and zzfd.DEFAULT, through x04.f and then x04.o.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoSchemaRegistrar implements mf2 {
    public static final ProtoSchemaRegistrar INSTANCE;

    static {
        INSTANCE = new ProtoSchemaRegistrar();
        Class<ot4> fieldType = ot4.class;
        zzfd intEncoding = zzfd.DEFAULT;
        x04.o(x04.f(fieldType, new xs4(1, intEncoding)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        jh5 message = (jh5) obj;
        throw null;
    }
}
