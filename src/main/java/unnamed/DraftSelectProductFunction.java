package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.order.ui.vm.DraftSelectProductVM;

import java.util.concurrent.CancellationException;

/**
 * Handles product-list load events by kind for the given view model.
 */
public final class DraftSelectProductFunction implements Function1 {
    public final int kind;
    public final DraftSelectProductVM viewModel;

    public DraftSelectProductFunction(DraftSelectProductVM draftSelectProductVM, int i) {
        this.kind = i;
        this.viewModel = draftSelectProductVM;
    }

    @Override
    public final Object invoke(Object obj) {
        DraftSelectProductVM viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                Integer num = (Integer) obj;
                viewModel.selectedCount.setValue(num);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                Unit result;
                // Cancellation is ignored: refreshing and page state stay unchanged.
                if (throwable instanceof CancellationException) {
                    result = Unit.INSTANCE;
                } else {
                    viewModel.refreshing.setValue(Boolean.FALSE);
                    viewModel.finishLoading();
                    boolean hasProducts = !viewModel.products.isEmpty();
                    MutableLiveData<Integer> pageState = viewModel.pageState;
                    if (hasProducts) {
                        // If products are already listed, a failed reload still shows the list.
                        pageState.setValue(0);
                    } else {
                        // 1: load failed, 2: nothing found
                        pageState.setValue(throwable != null ? Integer.valueOf(1) : Integer.valueOf(2));
                    }
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                Unit result;
                // Cancelled loads leave the load-more status unchanged.
                if (throwable instanceof CancellationException) {
                    result = Unit.INSTANCE;
                } else {
                    viewModel.finishLoading();
                    viewModel.loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default:
                // The page only advances on success (null throwable), so a failed page is
                // requested again with the same number.
                if ((Throwable) obj == null) {
                    viewModel.page++;
                }
                return Unit.INSTANCE;
        }
    }
}
