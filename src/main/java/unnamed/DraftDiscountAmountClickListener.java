/*
 * Click handler for the draft add-discount dialog. It checks the entered amount against maxAmount,
 * then passes the amount, description and overlay switch to the dialog's callback and closes the
 * dialog. An amount that is too large is flagged on the input view, and the dialog stays open.
 */
package unnamed;

import android.view.View;

import com.eltator.order.databinding.OrderDialogDraftAddDiscountBinding;
import com.eltator.order.ui.dialog.DraftAddDiscountDialog;
import com.eltator.order.ui.view.OrderKeywordsEditView;
import com.eltator.order.ui.view.PropertyType;

public final class DraftDiscountAmountClickListener implements View.OnClickListener {

    public final OrderDialogDraftAddDiscountBinding binding;

    public final DraftAddDiscountDialog dialog;

    /**
     * Inclusive upper limit: an amount equal to maxAmount is accepted.
     */
    public final long maxAmount;

    public DraftDiscountAmountClickListener(OrderDialogDraftAddDiscountBinding binding, DraftAddDiscountDialog dialog, long maxAmount) {
        this.binding = binding;
        this.dialog = dialog;
        this.maxAmount = maxAmount;
    }

    @Override
    public final void onClick(View view) {
        OrderDialogDraftAddDiscountBinding binding = this.binding;
        OrderKeywordsEditView edtAmount = binding.edtAmount;
        Long amount = PriceFormatter.parseLongOrNull(edtAmount.getKeywords());
        // A null parse result counts as 0. With maxAmount 500, an entry of 800 marks the field BIG
        // and stops here, while 500 goes on to the callback.
        long amountValue = amount != null ? amount.longValue() : 0L;
        if (amountValue > this.maxAmount) {
            edtAmount.setPropertyType(PropertyType.BIG);
            return;
        }
        DraftAddDiscountDialog dialog = this.dialog;
        kotlin.jvm.functions.Function3<Long, String, Boolean, kotlin.Unit> amountCallback = dialog.getCallback();
        // The text is parsed again instead of reusing amountValue, and null again becomes 0.
        Long confirmedAmount = PriceFormatter.parseLongOrNull(binding.edtAmount.getKeywords());
        amountCallback.invoke(confirmedAmount != null ? confirmedAmount.longValue() : 0L, binding.edtAmountDesc.getKeywords(), binding.enableOverlay.isChecked());
        // Dismissal comes after the callback, so the callback runs while the dialog is still
        // showing.
        dialog.dismiss();
    }
}
