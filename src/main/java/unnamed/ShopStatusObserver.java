/*
 * Observer callback that copies a loaded value into the shop view model's update-info LiveData.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.eltator.shop.setting.vm.ShopFragmentVM;

public final class ShopStatusObserver implements Function1 {
    public final int kind;
    public final ShopFragmentVM viewModel;

    public ShopStatusObserver(ShopFragmentVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        ShopFragmentVM viewModel = this.viewModel;
        ReloadableState.Versioned state = (ReloadableState.Versioned) o;
        // All kinds behave the same: only a state whose version is 2 is published, and any other
        // version is ignored without touching the LiveData.
        switch (kind) {
            case 0:
                // setValue must be called on the main thread, so this callback has to run there.
                if (state.version == 2) {
                    ((MutableLiveData) viewModel.updateInfo).setValue(state.value);
                }
                return Unit.INSTANCE;
            case 1:
                if (state.version == 2) {
                    ((MutableLiveData) viewModel.updateInfo).setValue(state.value);
                }
                return Unit.INSTANCE;
            default:
                if (state.version == 2) {
                    ((MutableLiveData) viewModel.updateInfo).setValue(state.value);
                }
                return Unit.INSTANCE;
        }
    }
}
