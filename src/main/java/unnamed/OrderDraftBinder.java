/*
 * Observer for the order draft detail screen; its kind, set by whichever constructor runs, picks
 * the job. Kind 0 shows or hides the ll layout and the given TextView together from a Boolean.
 * Kind 1 turns a button state into enabled state and alpha for the create button, the copy button
 * and that TextView. Both read views through the activity's binding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import com.eltator.order.databinding.OrderActivityOrderDraftDetailBinding;
import com.eltator.order.ui.OrderDraftDetailActivity;
import com.eltator.order.ui.vm.OrderDraftDetailVM;

public final class OrderDraftBinder implements Function1 {
    public final OrderDraftDetailActivity activity;
    public final TextView view;

    public final int kind;

    /**
     * Parameter order alone chooses the kind: TextView first gives kind 1, activity first gives
     * kind 0.
     */
    public OrderDraftBinder(TextView textView, OrderDraftDetailActivity orderDraftDetailActivity) {
        this.kind = 1;
        this.view = textView;
        this.activity = orderDraftDetailActivity;
    }

    public OrderDraftBinder(OrderDraftDetailActivity orderDraftDetailActivity, TextView textView) {
        this.kind = 0;
        this.activity = orderDraftDetailActivity;
        this.view = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                OrderDraftDetailActivity this_run = this.activity;
                TextView textView = this.view;

                int i2 = OrderDraftDetailActivity.DEFAULT_DRAFT_TYPE;
                View linearLayout = ((OrderActivityOrderDraftDetailBinding) this_run.getBinding()).ll;
                // These calls throw NullPointerException for a null layout or Boolean before any
                // visibility changes.
                linearLayout.getClass();
                bool.getClass();
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden views take no layout space.
                linearLayout.setVisibility(bool.booleanValue() ? 0 : 8);
                textView.setVisibility(bool.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            default:
                OrderDraftDetailVM.BtnState btnState = (OrderDraftDetailVM.BtnState) obj;
                OrderDraftDetailActivity this_run2 = this.activity;
                TextView textView2 = this.view;
                int i4 = OrderDraftDetailActivity.DEFAULT_DRAFT_TYPE;
                // Enabled state follows the view model's dirty flag, not the button state; the
                // alpha below only changes appearance.
                textView2.setEnabled(((OrderDraftDetailVM) this_run2.getViewModel()).dirty);
                if (btnState == null) {
                    i = -1;
                } else {
                    // The WhenMappings table turns the enum ordinal into the numbers compared
                    // below. Null maps to -1, which, like any number other than 1 to 3, takes the
                    // full-opacity branch.
                    i = OrderDraftDetailActivity.WhenMappings.$SwitchMap$com$eltator$order$ui$vm$OrderDraftDetailVM$BtnState[btnState.ordinal()];
                }
                // Cases 1 and 2 fade all three views to 0.5. Case 3 fades only create, keeps the
                // TextView opaque, and lets copy follow its own enabled flag.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            ((OrderActivityOrderDraftDetailBinding) this_run2.getBinding()).create.setAlpha(1.0f);
                            ((OrderActivityOrderDraftDetailBinding) this_run2.getBinding()).copy.setAlpha(((OrderActivityOrderDraftDetailBinding) this_run2.getBinding()).copy.isEnabled() ? 1.0f : 0.5f);
                            textView2.setAlpha(1.0f);
                        } else {
                            ((OrderActivityOrderDraftDetailBinding) this_run2.getBinding()).create.setAlpha(0.5f);
                            ((OrderActivityOrderDraftDetailBinding) this_run2.getBinding()).copy.setAlpha(((OrderActivityOrderDraftDetailBinding) this_run2.getBinding()).copy.isEnabled() ? 1.0f : 0.5f);
                            textView2.setAlpha(1.0f);
                        }
                    } else {
                        ((OrderActivityOrderDraftDetailBinding) this_run2.getBinding()).create.setAlpha(0.5f);
                        ((OrderActivityOrderDraftDetailBinding) this_run2.getBinding()).copy.setAlpha(0.5f);
                        textView2.setAlpha(0.5f);
                    }
                } else {
                    ((OrderActivityOrderDraftDetailBinding) this_run2.getBinding()).create.setAlpha(0.5f);
                    ((OrderActivityOrderDraftDetailBinding) this_run2.getBinding()).copy.setAlpha(0.5f);
                    textView2.setAlpha(0.5f);
                }
                return Unit.INSTANCE;
        }
    }
}
