/*
 * Adapts a LogoffStep2Fragment into a no-argument Kotlin function that opens the fragment's exit
 * dialog and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.shop.setting.ui.LogoffStep2Fragment;

public final class LogoffStep2Action implements Function0 {
   public final int classId;
   public final LogoffStep2Fragment fragment;

   public LogoffStep2Action(LogoffStep2Fragment logoffStep2Fragment, int i) {
      this.classId = i;
      this.fragment = logoffStep2Fragment;
   }

   @Override
   public final Object invoke() {
      int i = this.classId;
      LogoffStep2Fragment logoffStep2Fragment = this.fragment;
      // Every classId value reaches the same exit-dialog call, so the id does not change behavior.
      switch (i) {
         case 0:
            LogoffStep2Fragment.access$showExitDialog(logoffStep2Fragment);
            return Unit.INSTANCE;
         default:
            LogoffStep2Fragment.access$showExitDialog(logoffStep2Fragment);
            return Unit.INSTANCE;
      }
   }
}
