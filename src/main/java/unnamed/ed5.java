/*
 * Static mf2 singleton whose class initializer calls x04.f on ot4 with xs4 entries 1 and 2, each
 * DEFAULT, passing each result to x04.o.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ed5 implements mf2 {
   public static final ed5 a = new ed5();

   static {
      x04.o(x04.f(ot4.class, new xs4(1, zzfd.DEFAULT)));
      x04.o(x04.f(ot4.class, new xs4(2, zzfd.DEFAULT)));
   }

   @Override
   public final void a(Object value, Object context) {
      ik5 record = (ik5)value;
      throw null;
   }
}
