/*
 * Shows a toast with the maximum number of products that can be selected, reading the limit from
 * the binder's check helper each time it runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.View;

import com.eltator.order.ui.view.ProductSelectCheckView;

import java.util.Arrays;

public final class MaxLimitToastAction implements Function0 {
   public final int kind;
   public final ProductSelectCheckView view;
   public final DraftProductSpuBinder state;

   public MaxLimitToastAction(ProductSelectCheckView view, DraftProductSpuBinder state, int kind) {
      this.kind = kind;
      this.view = view;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      DraftProductSpuBinder state = this.state;
      View view = this.view;
      // Both kinds run identical code, so kind does not change the message.
      switch (kind) {
         case 0:
            {
               String template = view.getContext().getResources()
                       .getString(com.eltator.admin.R.string.draft_add_product_max_limit);
               // The template's single format argument is the current limit, so a limit of 20
               // fills the placeholder with 20; Arrays.copyOf only copies the one-element array.
               ToastUtils.show(String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(state.getCheckHelper().getMaxSelectCount())}, 1)));
               return Unit.INSTANCE;
            }
         default:
            {
               String template = view.getContext().getResources()
                       .getString(com.eltator.admin.R.string.draft_add_product_max_limit);
               ToastUtils.show(String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(state.getCheckHelper().getMaxSelectCount())}, 1)));
               return Unit.INSTANCE;
            }
      }
   }
}
