/*
 * Serves three order-draft callbacks from one class, picked by kind. Kind 0 turns a picked year,
 * month and day into a Date at midnight in the server time zone and passes it to a one-argument
 * callback. Kind 1 shows a confirmation dialog for removing a product from the draft list. Any
 * other kind opens the discount dialog and writes its result back into the draft's amount data.
 * The target and the five arguments are cast to the types their kind expects, without checks.
 */
package unnamed;

import com.eltator.order.ui.vm.OrderDraftDetailVM;
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountData;
import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.order.ui.OrderDraftDetailActivity;
import com.eltator.order.ui.dialog.DraftAddDiscountDialog;
import com.eltator.order.ui.utils.DraftProductHelper;

import java.util.Calendar;
import java.util.Date;

public final class DraftDialogHandler implements FiveArgCallback {

    public final int kind;
    public final Object target;
    public DraftDialogHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                final OneArgCallback callback = (OneArgCallback) target;
                final Integer num = (Integer) obj;
                final Integer num2 = (Integer) obj2;
                final Integer num3 = (Integer) obj3;
                final Integer num4 = (Integer) obj4;
                final Integer num5 = (Integer) obj5;
                // Starting from the current time in the server time zone keeps that zone; every
                // field from hour down is cleared below.
                final Calendar currentCalendar = ServerTimeFormatter.INSTANCE.getCurrentCalendar(ServerTimeFormatter.INSTANCE.getSimpleTimeZone());
                // Each getClass() call throws NullPointerException on a null argument before it is
                // used.
                num.getClass();
                currentCalendar.set(1, num);
                num2.getClass();
                // Calendar months are zero-based, so a month argument of 3 is stored as 2. Fields
                // 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and 11 to 14 are hour, minute,
                // second and millisecond.
                currentCalendar.set(2, num2 - 1);
                num3.getClass();
                currentCalendar.set(5, num3);
                currentCalendar.set(11, 0);
                currentCalendar.set(12, 0);
                currentCalendar.set(13, 0);
                currentCalendar.set(14, 0);
                Date time = currentCalendar.getTime();
                time.getClass();
                callback.invoke(time);
                return UnitValue.INSTANCE;
            case 1:
                final DraftProductHelper helper = (DraftProductHelper) target;
                final int adapterPosition = (Integer) obj;
                final MultiTypeAdapter itemsAdapter = (MultiTypeAdapter) obj2;
                final Context context = (Context) obj3;
                final String str = (String) obj4;
                final String str2 = (String) obj5;
                itemsAdapter.getClass();
                context.getClass();
                final RemoveDraftProductAction runnable = new RemoveDraftProductAction(helper, adapterPosition, itemsAdapter, str, str2);
                helper.getClass();
                // When the context does not resolve to a FragmentActivity, no dialog is shown and
                // the product stays in the list.
                final FragmentActivity fragmentActivity = ActivityUtils.INSTANCE.findFragmentActivity(context);
                if (fragmentActivity != null) {
                    final String s = DimensionUtils.getString(R.string.draft_del_product);
                    final String stringResource = DimensionUtils.getString(R.string.draft_del_product_tip);
                    final ActionDispatcher3 dispatcher = new ActionDispatcher3(runnable, 15);
                    final ConfirmDialog confirmDialog = new ConfirmDialog();
                    final Bundle arguments = new Bundle();
                    // The title is set only when its string resolved to non-null; the content is
                    // put either way.
                    if (s != null) {
                        arguments.putString("title", s);
                    }
                    arguments.putString("content", stringResource);
                    confirmDialog.setArguments(arguments);
                    // The removal is reached only through the right button's listener.
                    confirmDialog.setLeftClickListener(dispatcher);
                    confirmDialog.setRightText(DimensionUtils.getString(R.string.Common_Delete));
                    confirmDialog.showFromContext(fragmentActivity);
                }
                return UnitValue.INSTANCE;
            default:
                final OrderDraftDetailActivity activity = (OrderDraftDetailActivity) target;
                // The first argument is the total amount and the second the existing discount;
                // both become 0 when null, and a null discountable flag becomes true below.
                final Long n = (Long) obj;
                final Long n2 = (Long) obj2;
                final String s2 = (String) obj3;
                final Boolean b = (Boolean) obj4;
                // The fifth argument is unboxed directly, so a null here throws
                // NullPointerException.
                final boolean booleanValue = (Boolean) obj5;
                long longValue;
                if (n != null) {
                    longValue = n;
                } else {
                    longValue = 0L;
                }
                // The discount the dialog returns goes into the draft's amount cell, whose discount
                // fields the next estimate keeps (see OrderDraftDetailVM.refreshAmount), and the
                // amounts are estimated again.
                final kotlin.jvm.functions.Function3<Long, String, Boolean, kotlin.Unit> activityContext = (amount, description, discountable) -> {
                    OrderDraftDetailVM draftVM = activity.getViewModel();
                    java.util.List<IOrderDraftDetailData> items = draftVM.getDisplayItems().getValue();
                    if (items != null) {
                        for (IOrderDraftDetailData data : items) {
                            if (data instanceof OrderDraftDetailAmountData) {
                                OrderDraftDetailAmountData amountData = (OrderDraftDetailAmountData) data;
                                amountData.getPriceInfo().setDiscountSumAmountExt(amount);
                                amountData.getPriceInfo().setDiscountAmountExtName(description);
                                amountData.getDiscountAmountExtInfo().setDiscountable(discountable);
                            }
                        }
                    }
                    draftVM.refreshAmount(true);
                    return kotlin.Unit.INSTANCE;
                };
                // Carries the current discount, its description, the total and the two flags into
                // the dialog before it is shown.
                final Bundle arguments2 = new Bundle();
                arguments2.putLong("discountCost", (n2 != null) ? n2.longValue() : 0L);
                arguments2.putString("discountDesc", s2);
                arguments2.putLong("totalAmount", longValue);
                arguments2.putBoolean("discountable", (b != null) ? b.booleanValue() : true);
                arguments2.putBoolean("is_edit", booleanValue);
                final DraftAddDiscountDialog draftAddDiscountDialog = new DraftAddDiscountDialog(activityContext);
                draftAddDiscountDialog.setArguments(arguments2);
                draftAddDiscountDialog.showFromContext(activity);
                return UnitValue.INSTANCE;
        }
    }
}
