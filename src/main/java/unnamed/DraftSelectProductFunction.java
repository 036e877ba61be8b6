/*
 * One Function1 implementation whose kind, fixed at construction, selects the behavior for a draft
 * product selection view model. Kind 0 stores a selected count. Kinds 1 and 2 handle load
 * completion with a possible error, ignoring cancellation. Any other kind advances the page number
 * only when no error is passed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.order.ui.vm.DraftSelectProductVM;

import java.util.concurrent.CancellationException;

public final class DraftSelectProductFunction implements Function1 {
    /**
     * Picks the branch in invoke. It never changes after construction.
     */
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
                // The argument must be an Integer. It is written to the selected-count live data.
                viewModel.getSelectedCount().setValue(num);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                Unit result;
                // A cancelled load changes nothing, so the dialog stays as it is.
                if (throwable instanceof CancellationException) {
                    result = Unit.INSTANCE;
                } else {
                    // Runs for success too: a null throwable still dismisses the dialog but sets
                    // no status.
                    viewModel.dismissDialog();
                    boolean hasProducts = !viewModel.getDisplayList().isEmpty();
                    // The screen has no page-state view of its own: if products are already
                    // listed, a failed reload still shows the list; with none listed, a failed
                    // load shows the load-more error and an empty result shows nothing more.
                    MutableLiveData<LoadMoreStatus> pageState = viewModel.getLoadMoreStatus();
                    if (!hasProducts && throwable != null) {
                        pageState.setValue(LoadMoreStatus.ERROR);
                    }
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                Unit result;
                // Any non-cancellation value, null included, dismisses the dialog and sets ERROR,
                // because a null argument fails the instanceof test.
                if (throwable instanceof CancellationException) {
                    result = Unit.INSTANCE;
                } else {
                    viewModel.dismissDialog();
                    viewModel.getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default:
                // The page number grows only on success: page 3 becomes 4. A non-null error leaves
                // it unchanged, so the same page can be requested again.
                if ((Throwable) obj == null) {
                    viewModel.setPageNo(viewModel.getPageNo() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
