/*
 * Single-argument callback that receives a Throwable, or null on success, and pushes the outcome
 * into a BackwardOrderVM's LiveData. The type fixed at construction picks the branch: 0 updates
 * the loading flag and page state, and any other value touches only the load-more footer. Because
 * MutableLiveData.setValue is used, invoke must run on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.order.ui.vm.BackwardOrderVM;

/**
 * 后向订单加载回调
 */
public final class BackwardOrderCallback2 implements SingleArgFunction {
    public final int type;
    public final BackwardOrderVM viewModel;

    public BackwardOrderCallback2(BackwardOrderVM vm, int type) {
        this.type = type;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object arg) {
        int type = this.type;
        BackwardOrderVM viewModel = this.viewModel;
        // A non-null argument that is not a Throwable fails here with ClassCastException.
        Throwable error = (Throwable) arg;
        switch (type) {
            case 0: {
                MutableLiveData loading = viewModel.getLoading();
                Boolean value = Boolean.FALSE;
                loading.setValue(value);
                loading.setValue(value);
                MutableLiveData pageState = viewModel.getDefaultTab();
                // 列表为空时：有错误为 1，否则为 2；列表非空为 0
                pageState.setValue(viewModel.getOrderList().isEmpty() ? Integer.valueOf(error != null ? 1 : 2) : Integer.valueOf(0));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // A page that loaded has set the footer itself (more or no more); a failed one
                // shows the error.
                if (error != null) viewModel.getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
