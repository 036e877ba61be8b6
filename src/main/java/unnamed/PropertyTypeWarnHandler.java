/*
 * Reacts to a property-type value: when it is BIG, sets a warning that the discount may not exceed
 * the total, showing the captured amount formatted as a price.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.order.ui.dialog.DraftAddDiscountDialog;
import com.eltator.order.ui.view.OrderKeywordsEditView;
import com.eltator.order.ui.view.PropertyType;

import java.util.Arrays;
import java.util.HashSet;

public final class PropertyTypeWarnHandler implements Function1 {
   public final OrderKeywordsEditView warnView;
   public final DraftAddDiscountDialog dialog;
   public final long amount;

   public PropertyTypeWarnHandler(OrderKeywordsEditView warnView, DraftAddDiscountDialog dialog, long amount) {
      this.warnView = warnView;
      this.dialog = dialog;
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object o) {
      PropertyType type = (PropertyType) o;
      // Any other type leaves the current warning text untouched; Unit is returned in every case.
      if (type == PropertyType.BIG) {
         String template = dialog.getString(com.eltator.admin.R.string.draft_discount_not_more_than_total);
         HashSet<String> codes = PriceFormatter.currencyCodes;
         String text = String.format(template,
                 Arrays.copyOf(new Object[]{PriceFormatter.format(Long.valueOf(this.amount), null, false, 14)}, 1));
         this.warnView.setWarnText(text);
      }
      return Unit.INSTANCE;
   }
}
