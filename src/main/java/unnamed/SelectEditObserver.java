/*
 * One callback class that serves as three observers for a select-and-edit fragment, chosen by the
 * kind given at construction. Kind 0 handles a boolean save result, and kind 1 hands a refresh
 * notice to the fragment's adapter. Any other kind turns a UiState into bottom-bar visibility and
 * a state-layout view. Each call returns Unit.INSTANCE, as a Kotlin Function1 requires.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import com.eltator.admin.live.product.databinding.LiveProductFragmentSelectEditBinding;
import com.eltator.admin.live.product.ui.LiveProductSelectEditFragment;
import com.eltator.admin.live.product.viewmodel.LiveProductSelectEditVM;
import com.eltator.baseui.UiState;

public final class SelectEditObserver implements Function1 {
    /**
     * Chooses the branch in invoke: 0 for the save result, 1 for list refresh, anything else for
     * page state.
     */
    public final int kind;
    public final LiveProductSelectEditFragment fragment;

    public SelectEditObserver(LiveProductSelectEditFragment liveProductSelectEditFragment, int i) {
        this.kind = i;
        this.fragment = liveProductSelectEditFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Only a true result acts, and false does nothing. The toast text takes the size
                // of the view model's spu id list as its count.
                if (((Boolean) value).booleanValue()) {
                    SingleToastUtil.showPlainToastOrDefault(this.fragment.getString(com.eltator.admin.R.string.app_successAdd, new Object[]{Integer.valueOf(((LiveProductSelectEditVM) this.fragment.getViewModel()).getSpuIdList().size())}));
                    // In dialog form, the result listener is invoked if one is set; otherwise the
                    // hosting activity is finished.
                    if (this.fragment.isDialog) {
                        ResultListener resultListener = this.fragment.resultListener;
                        if (resultListener != null) {
                            resultListener.invoke();
                        }
                    } else {
                        this.fragment.requireActivity().finish();
                    }
                    // A success event goes to the event bus after the toast and either exit path.
                    EventBus.channel(SelectEditSuccessEvent.class).post(new SelectEditSuccessEvent());
                    break;
                }
                break;
            case 1:
                ((NotifyRvRefresh) value).notifyAdapter(this.fragment.adapter);
                break;
            default:
                UiState uiState = (UiState) value;
                LiveProductFragmentSelectEditBinding binding = this.fragment.getBinding();
                switch (uiState) {
                    case CONTENT:
                        // 0 is View.VISIBLE and 8 is View.GONE, so of the handled states the
                        // bottom bar is shown only for CONTENT.
                        binding.layoutBottom.setVisibility(0);
                        binding.stateLayout.setViewState(0);
                        this.fragment.adapter.notifyDataSetChanged();
                        break;
                    case ERROR:
                        binding.layoutBottom.setVisibility(8);
                        binding.stateLayout.setViewState(1);
                        // The retry button may be absent from the state layout. When it is found,
                        // it is made visible and wired to a click listener built with kind 1.
                        View findViewById = binding.stateLayout.findViewById(com.eltator.admin.R.id.btn_retry);
                        if (findViewById != null) {
                            findViewById.setVisibility(0);
                            ViewClickBinder.bindTo(findViewById, new LiveProductSelectClickListener(this.fragment, 1));
                            break;
                        }
                        break;
                    case EMPTY:
                        binding.layoutBottom.setVisibility(8);
                        binding.stateLayout.setViewState(2);
                        break;
                    case LOADING:
                        binding.layoutBottom.setVisibility(8);
                        binding.stateLayout.setViewState(3);
                        break;
                    // Any other state leaves the views as they are.
                    default:
                        break;
                }
        }
        return Unit.INSTANCE;
    }
}
