/*
 * Reacts to a failed operation in the shop basic-settings view model, with kind choosing the
 * reaction: 0 reports a logo upload error, 1 flags the UI as errored, and any other value resets
 * the pending save state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.R;
import com.eltator.baseui.UiState;
import com.eltator.common.base.BaseBizVM;
import com.eltator.shop.setting.vm.BasicSettingVM;

public final class BasicSettingCallback implements SingleArgFunction {
    public final int kind;
    public final BasicSettingVM viewModel;

    private Object invoke(Throwable throwable) {
        switch (this.kind) {
            default: {
                // The reset is skipped while verification is still needed, so the pending update
                // and form stay in place for it.
                if (!this.viewModel.needsVerification) {
                    this.viewModel.pendingUpdate = null;
                    this.viewModel.pendingForm = null;
                    this.viewModel.isUpdating = false;
                    // Save availability is recomputed only after the pending fields are cleared,
                    // and it is posted, so this branch may run off the main thread.
                    this.viewModel.mutableSaveEnabled.postValue(this.viewModel.canSave());
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                this.viewModel.mutableUiState.setValue(UiState.ERROR);
                return UnitResult.INSTANCE;
            }
            case 0: {
                Logger2.INSTANCE.error(throwable, "Shop logo upload failed");
                MutableLiveData<String> mutableLiveData = this.viewModel.mutableErrorMessage;
                String string2 = BaseBizVM.getBizErrorMessage(throwable);
                mutableLiveData.setValue(string2 == null ? BasicSettingVM.resolveString(R.string.shop_basic_setting_logo_upload_failed) : string2);
                return UnitResult.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        return this.invoke((Throwable)object);
    }

    public BasicSettingCallback(BasicSettingVM basicSettingVM, int n) {
        this.kind = n;
        this.viewModel = basicSettingVM;
    }
}
