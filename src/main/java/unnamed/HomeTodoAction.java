/*
 * Function object that updates a home to-do fragment's views from one input value, with kind
 * choosing which of three updates runs. Kind 0 takes a Boolean and shows or hides the
 * undelivered-order row, then hides or shows the whole to-do block. Kind 1 takes a Long count and
 * writes the unshipped-orders sentence. Any other kind takes an Integer and writes the
 * new-messages sentence, or a fallback string when there is no positive count. Every branch
 * returns Unit.INSTANCE, as Function1 requires.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.eltator.framework.common.ext.CommonExt;
import com.eltator.home.databinding.FragmentHomeTodoBinding;
import com.eltator.home.ui.HomeTodoFragment;
import com.eltator.home.viewmodel.HomeTodoVM;
import com.eltator.shopmanage.api.accesscontrol.NeedLoginException;
import com.eltator.shopmanage.api.accesscontrol.PrivilegeRefuseException;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeTodoAction implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the layout flag, 1 for the order count, and any other
     * value for the message count.
     */
    public final int kind;
    public final HomeTodoFragment fragment;

    public HomeTodoAction(HomeTodoFragment homeTodoFragment, int kind) {
        this.kind = kind;
        this.fragment = homeTodoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        HomeTodoFragment homeTodoFragment = this.fragment;
        switch (kind) {
            case 0:
                Boolean isArrangedLayout = (Boolean) obj;
                FragmentHomeTodoBinding binding = homeTodoFragment.getBinding();
                View orderUndeliveredLayout = binding.llOrderUndelivered;
                int todoVisibility = 0;
                int orderVisibility;
                // The order row needs the flag to be true and the privilege check to pass. A false
                // flag hides it without running the check.
                if (isArrangedLayout.booleanValue()) {
                    HomeTodoVM viewModel = homeTodoFragment.getViewModel();
                    try {
                        // The privilege check reports refusal by throwing; these lets the catch clause compile
                        if (false) {
                            throw (PrivilegeRefuseException) null;
                        }
                        if (false) {
                            throw (NeedLoginException) null;
                        }
                        OrderPrivilegeService service = ServiceLocator.getService(OrderPrivilegeService.class);
                        if (service != null) {
                            service.wantOrderListPrivilege();
                        }
                        // Reached whenever nothing was thrown, including when no
                        // OrderPrivilegeService is registered, so a missing service leaves the row
                        // visible.
                        orderVisibility = 0;
                    } catch (PrivilegeRefuseException | NeedLoginException e) {
                        // A refused privilege or a required login hides the row; 8 is View.GONE.
                        orderVisibility = 8;
                    }
                } else {
                    orderVisibility = 8;
                }
                orderUndeliveredLayout.setVisibility(orderVisibility);
                View todoTaskLayout = binding.llTodoTask;
                View orderUndeliveredLayout2 = binding.llOrderUndelivered;
                // Reads the visibility set just above, so it must run after that setVisibility
                // call. For example, hidden orders and hidden messages give 8, while either row
                // being visible keeps 0.
                if (orderUndeliveredLayout2.getVisibility() == View.GONE) {
                    View messageUndeliveredLayout = binding.llMessageUndelivered;
                    if (messageUndeliveredLayout.getVisibility() == View.GONE) {
                        todoVisibility = 8;
                    }
                }
                todoTaskLayout.setVisibility(todoVisibility);
                return Unit.INSTANCE;
            case 1:
                Long count = (Long) obj;
                // The badge string is substituted into the localized sentence and also passed
                // separately to createHighlightedText, together with the main blue color.
                String badgeText = CommonExt.badgeText(count);
                CharSequence createHighlightedText = HomeTodoFragment.createHighlightedText(homeTodoFragment.requireContext().getColor(com.eltator.admin.R.color.common_main_blue), String.format(homeTodoFragment.getString(com.eltator.admin.R.string.Order_OrdersUnshipped), Arrays.copyOf(new Object[]{badgeText}, 1)), badgeText);
                TextView textView = homeTodoFragment.getBinding().tvOrderUndelivered;
                textView.setText(createHighlightedText);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // A null or non-positive count, such as 0, shows the plain customer-message string
                // instead of a count sentence.
                if (num != null && num.intValue() > 0) {
                    String badgeText2 = CommonExt.badgeText(num);
                    CharSequence createHighlightedText2 = HomeTodoFragment.createHighlightedText(homeTodoFragment.requireContext().getColor(com.eltator.admin.R.color.common_main_blue), String.format(homeTodoFragment.getString(com.eltator.admin.R.string.Message_NewMessages), Arrays.copyOf(new Object[]{badgeText2}, 1)), badgeText2);
                    TextView textView2 = homeTodoFragment.getBinding().tvMessageUndelivered;
                    textView2.setText(createHighlightedText2);
                } else {
                    TextView textView3 = homeTodoFragment.getBinding().tvMessageUndelivered;
                    textView3.setText(homeTodoFragment.getString(com.eltator.admin.R.string.home_customer_msg));
                }
                return Unit.INSTANCE;
        }
    }
}
