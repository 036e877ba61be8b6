/*
 * Callback registered under the module-install callbacks descriptor, in which kind selects the
 * method that works. Kind 0 serves n and kind 1 serves r; each passes the status, the response and
 * the task source to kh5.S. Calling the other method throws UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ef4 extends nd4 {
   public final int b;
   public final lu3 c;

   public ef4(int kind, lu3 taskSource) {
      super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 1);
      this.b = kind;
      this.c = taskSource;
   }

   @Override
   public void n(Status status, j82 response) {
      switch (b) {
         case 0:
            kh5.S(status, response, c);
            return;
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public void r(Status status, l82 response) {
      switch (b) {
         case 1:
            kh5.S(status, response, c);
            return;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
