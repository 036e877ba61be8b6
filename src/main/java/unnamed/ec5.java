/*
 * Static mf2 singleton whose class initializer calls x04.f on ot4 with xs4 entries numbered 1 to
 * 3, each DEFAULT, and passes each result to x04.o.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ec5 implements mf2 {
   public static final ec5 a = new ec5();

   static {
      x04.o(x04.f(ot4.class, new xs4(1, zzfd.DEFAULT)));
      x04.o(x04.f(ot4.class, new xs4(2, zzfd.DEFAULT)));
      x04.o(x04.f(ot4.class, new xs4(3, zzfd.DEFAULT)));
   }

   @Override
   public final void a(Object value, Object context) {
      ok5 message = (ok5)value;
      throw null;
   }
}
