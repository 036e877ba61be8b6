/*
 * Turns values delivered to invoke into updates of a basic-settings fragment, and the action type
 * fixed at construction chooses the branch, so each instance handles one kind of value. Branches
 * read and write the fragment's binding and view model. Branches 4, 5 and 6 reset the view-model
 * field they consumed to null, a value those branches ignore. The form branch raises
 * fragment.formUpdating only while it writes into the views.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.baseui.UiState;
import com.eltator.framework.risk.RiskLaunchTask;
import com.eltator.framework.risk.RiskSdk;
import com.eltator.shop.databinding.ShopFragmentBasicSettingBinding;
import com.eltator.shop.setting.models.BasicSettingForm;
import com.eltator.shop.setting.models.StoreStatusDisplay;
import com.eltator.shop.setting.ui.BasicSettingFragment;
import com.eltator.shop.setting.vm.BasicSettingVM;

public final class BasicSettingStateObserver implements Function1 {

    /**
     * Branch selector: 0 page state, 1 form contents, 2 timezone, 3 save enablement, 4 error
     * message, 5 save success, 6 risk info; any other value calls the fragment's confirmExit.
     */
    public final int actionType;

    public final BasicSettingFragment fragment;

    public BasicSettingStateObserver(BasicSettingFragment basicSettingFragment, int i) {
        this.actionType = i;
        this.fragment = basicSettingFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean statusEditable;
        switch (this.actionType) {
            case 0: {
                BasicSettingFragment fragment = this.fragment;
                UiState state = (UiState) p0;
                // Maps each UiState to a state-layout view state: LOADING 3, CONTENT 0, EMPTY 2,
                // ERROR 1; any other value leaves the layout as it is.
                switch (state) {
                    case LOADING:
                        ((ShopFragmentBasicSettingBinding) fragment.getBinding()).stateLayout.setViewState(3);
                        break;
                    case CONTENT:
                        ((ShopFragmentBasicSettingBinding) fragment.getBinding()).stateLayout.setViewState(0);
                        break;
                    case EMPTY:
                        ((ShopFragmentBasicSettingBinding) fragment.getBinding()).stateLayout.setViewState(2);
                        break;
                    case ERROR: {
                        ((ShopFragmentBasicSettingBinding) fragment.getBinding()).stateLayout.setViewState(1);
                        // The error view may lack the retry button, and a null lookup just skips
                        // it; when the button is present it is made visible and wired to the
                        // fragment's click action 4.
                        View retryButton = ((ShopFragmentBasicSettingBinding) fragment.getBinding()).stateLayout
                                .findViewById(com.eltator.admin.R.id.btn_retry);
                        if (retryButton != null) {
                            retryButton.setVisibility(View.VISIBLE);
                            ViewClickBinder.bind(retryButton, new BasicSettingClickAction(fragment, 4));
                        }
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BasicSettingFragment fragment = this.fragment;
                BasicSettingForm form = (BasicSettingForm) p0;
                // Held true only while this block writes into the views; the finally lowers it
                // even when rendering throws.
                fragment.formUpdating = true;
                try {
                    ShopFragmentBasicSettingBinding binding = (ShopFragmentBasicSettingBinding) fragment.getBinding();
                    String name = form.getName();
                    Editable text = binding.nameInput.getText();
                    // Writing only when the text differs leaves an unchanged field and its cursor
                    // untouched; a null current text is compared as null.
                    if (!Intrinsics.areEqual(text != null ? text.toString() : null, name)) {
                        binding.nameInput.setText(name);
                    }
                    String email = form.getEmail();
                    Editable emailText = binding.emailInput.getText();
                    if (!Intrinsics.areEqual(emailText != null ? emailText.toString() : null, email)) {
                        binding.emailInput.setText(email);
                    }
                    // A blank logo shows the upload placeholder instead of the image.
                    boolean logoBlank = StringExtKt.isBlankText(form.getLogoUrl());
                    // The four logo views switch as two pairs, placeholder container with support
                    // text against image with its actions, so exactly one pair is visible.
                    View logoContainer = binding.logoContainer;
                    logoContainer.setVisibility(logoBlank ? View.VISIBLE : View.GONE);
                    TextView tvSupportDesc = binding.tvSupportDesc;
                    tvSupportDesc.setVisibility(logoBlank ? View.VISIBLE : View.GONE);
                    ShapeableImageView logoImage = binding.logoImage;
                    logoImage.setVisibility(logoBlank ? View.GONE : View.VISIBLE);
                    View logoActions = binding.logoActions;
                    logoActions.setVisibility(logoBlank ? View.GONE : View.VISIBLE);
                    // The image is loaded only when a logo URL exists, so a blank value never
                    // reaches the loader.
                    if (!logoBlank) {
                        String logoUrl = form.getLogoUrl();
                        ImageLoader.loadInto(logoImage, logoUrl, new ObserverCallbackFactory(8));
                    }
                    fragment.updateTimezoneText(form);
                    // from can return null for a status it does not map, which selects the
                    // fallback label below.
                    StoreStatusDisplay storeStatusDisplay = StoreStatusDisplay.Companion.from(form.getStatus());
                    TextView textView = binding.statusValueText;
                    String statusLabel = null;
                    if (storeStatusDisplay != null) {
                        statusLabel = AppContextHolder.getAppContext().getString(storeStatusDisplay.getLabelRes());
                    }
                    // Fallback label: the unknown-status string formatted with the raw status, so
                    // status 7 is shown with 7, or with a dash when the status is null.
                    if (statusLabel == null) {
                        Context appContext = AppContextHolder.getAppContext();
                        Object[] formatArgs = new Object[1];
                        Long status = form.getStatus();
                        formatArgs[0] = status != null ? status.toString() : "-";
                        statusLabel = appContext.getString(
                                com.eltator.admin.R.string.shop_basic_setting_status_unknown, formatArgs);
                    }
                    textView.setText(statusLabel);
                    // Only a known status marked editable leaves the row enabled; otherwise it is
                    // disabled, dimmed to 0.6 alpha, its arrow hidden and its read-only marker
                    // shown.
                    if (storeStatusDisplay != null && storeStatusDisplay.getEditable()) {
                        statusEditable = true;
                    } else {
                        statusEditable = false;
                    }
                    binding.statusValue.setEnabled(statusEditable);
                    binding.statusValue.setAlpha(statusEditable ? 1.0f : 0.6f);
                    View statusArrow = binding.statusArrow;
                    statusArrow.setVisibility(statusEditable ? View.VISIBLE : View.GONE);
                    View statusReadOnly = binding.statusReadOnly;
                    statusReadOnly.setVisibility(statusEditable ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    Logger.INSTANCE.logError(e, "Failed to render basic settings form");
                } finally {
                    fragment.formUpdating = false;
                }
                // Runs after the form is drawn: when saving is possible the left title-bar icon is
                // hidden (8 is View.GONE) and the cancel text shown (0 is View.VISIBLE), and the
                // reverse otherwise.
                boolean canSave = ((BasicSettingVM) fragment.getViewModel()).canSave();
                ((ShopFragmentBasicSettingBinding) fragment.getBinding()).titleBar.setLeftIconVisibility(canSave ? 8 : 0);
                TextView cancelText = ((ShopFragmentBasicSettingBinding) fragment.getBinding()).cancelText;
                cancelText.setVisibility(canSave ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 2: {
                BasicSettingFragment fragment = this.fragment;
                // Ignores the delivered value and redraws the timezone text from the form
                // currently held by the view model.
                fragment.updateTimezoneText((BasicSettingForm) ((BasicSettingVM) fragment.getViewModel()).formState.getValue());
                return Unit.INSTANCE;
            }
            case 3: {
                BasicSettingFragment fragment = this.fragment;
                boolean enabled = ((Boolean) p0).booleanValue();
                ((ShopFragmentBasicSettingBinding) fragment.getBinding()).titleBar.setRightEnable(enabled);
                return Unit.INSTANCE;
            }
            case 4: {
                BasicSettingFragment fragment = this.fragment;
                String message = (String) p0;
                // A null message does nothing; otherwise the toast is shown and the view-model
                // message reset to null so it is shown once.
                if (message != null) {
                    SingleToastUtil.showPlainToastOrDefault(message, 0, 6);
                    ((BasicSettingVM) fragment.getViewModel()).mutableErrorMessage.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                BasicSettingFragment fragment = this.fragment;
                // Only TRUE shows the success toast; false or null is ignored, and after the toast
                // the flag is reset to null.
                if (Intrinsics.areEqual((Boolean) p0, Boolean.TRUE)) {
                    SingleToastUtil.showPlainToastRes(com.eltator.admin.R.string.Common_UpdateSuccessful);
                    ((BasicSettingVM) fragment.getViewModel()).mutableSaveSuccess.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                BasicSettingFragment fragment = this.fragment;
                RiskInfo riskInfo = (RiskInfo) p0;
                // Null means no pending risk check; a non-null value is cleared in the view model
                // before the check starts so it is acted on once.
                if (riskInfo == null) {
                    return Unit.INSTANCE;
                }
                ((BasicSettingVM) fragment.getViewModel()).mutableRiskInfo.setValue(null);
                FragmentActivity activity = fragment.N0();
                CaptchaEditScene scene = new CaptchaEditScene();
                RiskVerifyCallback callBack = new RiskVerifyCallback(2, fragment, riskInfo);
                RiskLaunchTask task = new RiskLaunchTask(activity, callBack, riskInfo, scene);
                // The risk check has to start on the main thread.
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    task.invoke();
                } else {
                    // Off the main thread the task is wrapped and posted to the risk SDK's
                    // main-thread handler instead of being run directly.
                    RiskSdk.mainHandler.post(new MainThreadRunnable(task, 24));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any action type above 6 ignores the delivered value and calls the fragment's
                // confirmExit.
                BasicSettingFragment fragment = this.fragment;
                fragment.confirmExit();
                return Unit.INSTANCE;
            }
        }
    }
}
