package unnamed;

import android.view.View;

import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.ui.spinner.CustomSpinner;
import com.eltator.login.ui.LoginActivity;
import com.eltator.order.ui.view.InputInfoView;
import com.eltator.order.ui.view.NumberEditView;

/**
 * One listener class serves several views. The type value picks the behavior, and any value other
 * than 0 or 1 takes the default branch.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;

    /** The view the listener acts for (types 4 and 5), else null. */
    public final Object target;

    public FocusChangeListener(int type) {
        this(null, type);
    }

    public FocusChangeListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 4: {
                // An input row that loses focus: the text is formatted, checked against its
                // predicate (an error tip when it fails) and the row's callback runs.
                if (z) {
                    return;
                }
                InputInfoView input = (InputInfoView) this.target;
                String text = input.getBinding().editInput.getText().toString();
                kotlin.jvm.functions.Function1<String, String> format = input.getFormatStr();
                if (format != null) {
                    String formatted = format.invoke(text);
                    if (!formatted.equals(text)) {
                        input.setEditTextValue(formatted);
                        text = formatted;
                    }
                }
                kotlin.jvm.functions.Function1<String, Boolean> predicate = input.getPredicate();
                if (predicate != null && !predicate.invoke(text)) {
                    kotlin.jvm.functions.Function1<String, String> tip = input.getGetErrorTip();
                    input.showError(tip != null ? tip.invoke(text) : null);
                } else {
                    input.clearError();
                }
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = input.getLoseFocusCallBack();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 5: {
                // A number field that loses focus takes the typed number (clamped to its range)
                // and reports it when it changed; text that is not a number keeps the old value.
                if (z) {
                    return;
                }
                NumberEditView numberEdit = (NumberEditView) this.target;
                int before = numberEdit.getValue();
                String typed = numberEdit.getBinding().contentText.getText().toString().trim();
                try {
                    numberEdit.setNumber(Integer.parseInt(typed));
                } catch (NumberFormatException e) {
                    // keeps the previous value
                }
                numberEdit.applyValue(numberEdit.getValue() != before);
                return;
            }
            case 0: {
                int i = CustomSpinner.MODE_DIALOG;
                // Type 0 only logs, on both gaining and losing focus.
                AppLogger.INSTANCE.log(StringUtils2.concat("onFocusChange hasFocus: ", z));
                return;
            }
            case 1: {
                int marker = LoginActivity.initMarker;
                // Only gaining focus is tracked. Losing focus sends nothing.
                if (z) {
                    LoginTracker.INSTANCE.track("6070", "011", null, "101");
                }
                return;
            }
            default: {
                int marker = LoginActivity.initMarker;
                if (z) {
                    LoginTracker.INSTANCE.track("6071", "011", null, "102");
                }
                return;
            }
        }
    }
}
