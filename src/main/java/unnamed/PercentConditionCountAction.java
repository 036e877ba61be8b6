/*
 * Adapts a PercentConditionCountView into a one-argument Kotlin function that pushes an incoming
 * Double, truncated to an int, into the view through updateData$default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PercentConditionCountAction implements Function1 {
   public final int classId;
   public final PercentConditionCountView view;

   public PercentConditionCountAction(PercentConditionCountView percentConditionCountView, int i) {
      this.classId = i;
      this.view = percentConditionCountView;
   }

   @Override
   public final Object invoke(Object obj) {
      int i = this.classId;
      PercentConditionCountView percentConditionCountView = this.view;
      Double d = (Double) obj;
      // The cast truncates toward zero, so 42.9 becomes 42 and -3.7 becomes -3; case 0 substitutes
      // 0 for null, while the default branch passes null on.
      switch (i) {
         case 0:
            PercentConditionCountView.updateData$default(percentConditionCountView, null, d != null ? (int) d.doubleValue() : 0, 5);
            return Unit.INSTANCE;
         default:
            PercentConditionCountView.updateData$default(percentConditionCountView, d != null ? Integer.valueOf((int) d.doubleValue()) : null, null, 2);
            return Unit.INSTANCE;
      }
   }
}
