/*
 * Runs on each global layout pass and does one of five things chosen by action, with first and
 * second cast to the objects that branch needs. Action 0 reads the measured height of the
 * conversation input's function area and stores it on the controller. It posts an
 * InputAreaHeightEvent only when that height differs from the stored value. Every other action
 * finds a FragmentActivity from the context and watches the soft keyboard: a per-view
 * keyboardShown flag latches true once the keyboard is seen, and the first pass after it
 * disappears resets the flag and runs that view's hidden-keyboard step.
 */
package unnamed;

import android.content.Context;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.eltator.common.view.StockEditView;
import com.eltator.framework.common.utils.ImeUtil;
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding;
import com.eltator.order.ui.view.InputInfoView;
import com.eltator.order.ui.view.NumberEditView;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout: 0 to 3 each have their own branch, and any other value
     * goes to the StockEditView branch. The first and second fields must match the types that
     * branch casts to, or the cast throws ClassCastException.
     */
    public final int action;
    public final Object first;
    public final Object second;

    public KeyboardLayoutListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onGlobalLayout() {
        switch (action) {
            case 0:
                {
                    // Publish the input function area height whenever it changes
                    Mc2FragmentConversationInputBinding binding = (Mc2FragmentConversationInputBinding) first;
                    ConversationInputController controller = (ConversationInputController) second;
                    int measuredHeight = binding.inputFunctionArea.getMeasuredHeight();
                    if (controller.functionAreaHeight != measuredHeight) {
                        // Storing the height before posting means later passes with the same
                        // height post nothing. For example, if the stored height is 300 and two
                        // passes measure 320 and 320, one event carrying 320 is posted.
                        int height = controller.functionAreaHeight = binding.inputFunctionArea.getMeasuredHeight();
                        InputAreaHeightEvent event = new InputAreaHeightEvent(height);
                        EventBus.post(event);
                    }
                    return;
                }
            case 1:
                {
                    Context context = (Context) first;
                    InputInfoView view = (InputInfoView) second;
                    // If no FragmentActivity can be found for the context, the pass does nothing
                    // and the flag keeps its value.
                    FragmentActivity activity = ActivityUtils.findFragmentActivity(context);
                    if (activity != null) {
                        // Latching: while the flag is false it copies the current keyboard state.
                        // A pass with the keyboard shown sets it, so a later pass with the
                        // keyboard hidden can be told apart from one where it was never shown.
                        if (!view.keyboardShown) {
                            view.keyboardShown = ImeUtil.isSoftInputShown(activity);
                        }
                        // The flag is reset before clearing focus, so each hide clears focus once
                        // per show.
                        if (view.keyboardShown && !ImeUtil.isSoftInputShown(activity)) {
                            view.keyboardShown = false;
                            view.getBinding().editInput.clearFocus();
                        }
                    }
                    return;
                }
            case 2:
                {
                    Context context = (Context) first;
                    NumberEditView view = (NumberEditView) second;
                    FragmentActivity activity = ActivityUtils.findFragmentActivity(context);
                    if (activity != null) {
                        if (!view.keyboardShown) {
                            view.keyboardShown = ImeUtil.isSoftInputShown(activity);
                        }
                        if (view.keyboardShown && !ImeUtil.isSoftInputShown(activity)) {
                            view.keyboardShown = false;
                            // The order view's keyboard-hidden step: clear focus and stop listening.
                            view.detachLayoutListener();
                        }
                    }
                    return;
                }
            case 3:
                {
                    Context context = (Context) first;
                    com.eltator.common.view.NumberEditView view = (com.eltator.common.view.NumberEditView) second;
                    FragmentActivity activity = ActivityUtils.findFragmentActivity(context);
                    if (activity != null) {
                        if (!view.keyboardShown) {
                            view.keyboardShown = ImeUtil.isSoftInputShown(activity);
                        }
                        if (view.keyboardShown && !ImeUtil.isSoftInputShown(activity)) {
                            view.keyboardShown = false;
                            view.onKeyboardHidden();
                        }
                    }
                    return;
                }
            default:
                {
                    Context context = (Context) first;
                    StockEditView view = (StockEditView) second;
                    FragmentActivity activity = ActivityUtils.findFragmentActivity(context);
                    if (activity != null) {
                        if (!view.keyboardShown) {
                            view.keyboardShown = ImeUtil.isSoftInputShown(activity);
                        }
                        if (view.keyboardShown && !ImeUtil.isSoftInputShown(activity)) {
                            view.keyboardShown = false;
                            view.onKeyboardHidden();
                        }
                    }
                    return;
                }
        }
    }
}
