/*
 * Runs one of five actions on a BasicSettingFragment, chosen by the type given at construction,
 * and each returns Unit so it can serve as a no-argument Kotlin function. Type 0 validates the
 * edited form and starts an update, type 1 finishes the activity, type 2 shows the logo position
 * dialog, type 3 opens the timezone help page, and any other type asks the fragment to confirm
 * exit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.eltator.shop.setting.models.BasicSettingForm;
import com.eltator.shop.setting.models.BasicSettingHelp;
import com.eltator.shop.setting.models.BasicSettingValidationError;
import com.eltator.shop.setting.models.BasicSettingValidator;
import com.eltator.shop.setting.models.StoreBasicSettingUpdateDTO;
import com.eltator.shop.setting.ui.BasicSettingFragment;
import com.eltator.shop.setting.ui.ShopLogoPositionDialog;
import com.eltator.shop.setting.vm.BasicSettingVM;

// Actions of BasicSettingFragment, selected by type.
public final class BasicSettingAction implements Function0 {
	public final int type;
	public final BasicSettingFragment fragment;

	public BasicSettingAction(BasicSettingFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch(this.type) {
		case 0:
			BasicSettingVM viewModel = (BasicSettingVM)this.fragment.getViewModel();
			// Ignores the request while an update is in flight, so repeated taps cannot start a
			// second update.
			if (viewModel.isUpdating) {
				return Unit.INSTANCE;
			}

			BasicSettingForm form = viewModel.mutableFormState.getValue();
			if (form == null) {
				return Unit.INSTANCE;
			}

			BasicSettingForm currentForm;
			// Both the edited form and the current form must be present, because the request is
			// built from the pair.
			if ((currentForm = viewModel.currentForm) == null) {
				return Unit.INSTANCE;
			}

			BasicSettingValidationError error;
			// A validation error is shown through the view model's error message, and no request
			// is built.
			if ((error = BasicSettingValidator.INSTANCE.validate(form)) != null) {
				viewModel.mutableErrorMessage.setValue(BasicSettingVM.resolveString(error.getMessageRes()));
				return Unit.INSTANCE;
			}

			StoreBasicSettingUpdateDTO request;
			// A null request sets the save-success state directly, without calling
			// updateBasicSettings.
			if ((request = BasicSettingValidator.INSTANCE.buildRequest(currentForm, form)) == null) {
				viewModel.mutableSaveSuccess.setValue(true);
				return Unit.INSTANCE;
			}

			// Marks the view model busy and disables saving before the update call, and keeps the
			// request and form on the view model as pending.
			viewModel.isUpdating = true;
			viewModel.mutableSaveEnabled.setValue(false);
			viewModel.pendingUpdate = request;
			viewModel.pendingForm = form;
			viewModel.updateBasicSettings(request, form, null, null);
			return Unit.INSTANCE;
		case 1:
			Activity activity;
			if ((activity = this.fragment.c0()) != null) {
				activity.finish();
			}

			return Unit.INSTANCE;
		case 2:
			// The dialog is shown only when both checks on g0() pass, and C and e1 are given the
			// same tag.
			if (!this.fragment.g0().N() && this.fragment.g0().C("shop-logo-position") == null) {
				(new ShopLogoPositionDialog()).e1(this.fragment.g0(), "shop-logo-position");
			}

			return Unit.INSTANCE;
		case 3:
			FragmentActivity fragmentActivity;
			if ((fragmentActivity = this.fragment.c0()) != null) {
				WebNavigator.openWebPage(WebNavigator.INSTANCE, fragmentActivity, BasicSettingHelp.INSTANCE.timezoneFaqUrl(LocaleManager.getSavedLocale().getKey()), AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.shop_basic_setting_timezone_faq), null, 24);
			}

			return Unit.INSTANCE;
		default:
			this.fragment.confirmExit();
			return Unit.INSTANCE;
		}
	}
}
