/*
 * Keeps one lazily created fp2 inside the static instance b. a() builds it the first time while
 * holding the lock on b, using the application context when there is one, and returns that same
 * object on every later call.
 */
package unnamed;

import android.content.Context;

public final class eb4 {
   public static final eb4 b;
   public fp2 a;

   static {
      eb4 holder = new eb4();
      holder.a = null;
      b = holder;
   }

   public static fp2 a(Context context) {
      synchronized(b) {
         eb4 holder = b;
         if (holder.a == null) {
            if (context.getApplicationContext() != null) {
               context = context.getApplicationContext();
            }

            holder.a = new fp2(context);
         }

         return holder.a;
      }
   }
}
