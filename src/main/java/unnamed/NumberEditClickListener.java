/*
 * Click listener for a NumberEditView in which kind picks the argument given to
 * NumberEditStepRunnable: kind 0 posts 1 and any other kind posts 0. A click does nothing unless
 * the view's editState is ENABLE. When the soft keyboard is active, it is hidden first and the
 * runnable is posted 300 ms later. Otherwise the runnable is posted with no delay.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.eltator.order.ui.view.NumberEditView;

public final class NumberEditClickListener implements View.OnClickListener {
    public final int kind;
    public final NumberEditView numberEditView;

    public NumberEditClickListener(NumberEditView numberEditView, int kind) {
        this.kind = kind;
        this.numberEditView = numberEditView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        NumberEditView numberEditView = this.numberEditView;
        switch (kind) {
            case 0:
                if (numberEditView.editState == NumberEditView.EditState.ENABLE) {
                    Context context = view.getContext();
                    Object systemService = context.getSystemService("input_method");
                    // This one flag decides both whether the keyboard is hidden and how long to
                    // wait: true gives 300 ms, false gives 0 ms.
                    boolean isActive = ((InputMethodManager) systemService).isActive();
                    if (isActive) {
                        Context context2 = view.getContext();
                        Logger2.logger.tag("ImeUtil");
                        // Fetches the input method service a second time through DimensionUtils,
                        // passing the logger, the hideIME label and the context.
                        Object systemService2 = DimensionUtils.logAndGetSystemService(Logger2.logger, "hideIME", new Object[0], context2, "input_method");
                        ((InputMethodManager) systemService2).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // The runnable is queued on the view's handler, so it runs on the UI thread
                    // after the hide request. Kind 0 passes 1 to it.
                    numberEditView.postDelayed(new NumberEditStepRunnable(numberEditView, 1), isActive ? 300L : 0L);
                    return;
                }
                return;
            default:
                if (numberEditView.editState == NumberEditView.EditState.ENABLE) {
                    Context context3 = view.getContext();
                    Object systemService3 = context3.getSystemService("input_method");
                    boolean isActive2 = ((InputMethodManager) systemService3).isActive();
                    if (isActive2) {
                        Context context4 = view.getContext();
                        Logger2.logger.tag("ImeUtil");
                        Object systemService4 = DimensionUtils.logAndGetSystemService(Logger2.logger, "hideIME", new Object[0], context4, "input_method");
                        ((InputMethodManager) systemService4).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // Same steps as the kind 0 branch; the only difference is that it posts 0 to
                    // the runnable.
                    numberEditView.postDelayed(new NumberEditStepRunnable(numberEditView, 0), isActive2 ? 300L : 0L);
                    return;
                }
                return;
        }
    }
}
