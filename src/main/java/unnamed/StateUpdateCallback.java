/*
 * Routes one callback result to the screen or view model chosen by kind, using the stored target
 * and boolean flag to pick the outcome. Most kinds set UI or load-more state on a view model
 * according to the flag. Kind 0 styles and wires the appointment entry of an assignment screen
 * from a guest chat status, and kind 2 stores a picked time as the start or the end. The target is
 * cast to the class each kind expects, so a mismatched kind and target throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.Color;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.live.create.ui.dialog.CustomTimeSelectFragment;
import com.eltator.admin.live.product.viewmodel.LiveProductSelectListVM;
import com.eltator.baseui.UiState;
import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.baseui.util.Op;
import com.eltator.common.ui.address.CommonAddressVM;
import com.eltator.customer.ui.vm.CustomerGroupVm;
import com.eltator.datacenter.commodity.RankingVM;
import com.eltator.datacenter.commodity.TopBrowseVM;
import com.eltator.datacenter.commodity.VisitorSourceVM;
import com.eltator.home.viewmodel.HomeViewModel;
import com.eltator.messagecenter2.databinding.Mc2MessagecenterFragmentAssignBinding;
import com.eltator.messagecenter2.ui.AssignFragment;
import com.eltator.messagecenter2.viewmodel.AssignVM;
import com.eltator.messagecenter2.viewmodel.ConversationVM;
import com.eltator.order.api.model.detail.EditProductState;
import com.eltator.order.ui.vm.OrderProductEditVM;

import kotlin.collections.EmptyList;

public final class StateUpdateCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;
    /**
     * Meaning differs by kind: start versus end time in kind 2, content versus error in kind 1.
     */
    public final boolean flag;

    public StateUpdateCallback(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Unit invoke(Object obj) {
        Integer num;
        FragmentContainerView fragmentContainerView;
        switch (this.kind) {
            case 0:
                AssignFragment assignFragment = (AssignFragment) this.target;
                Integer guestChatStatus = (Integer) obj;
                // Unboxing means a null status throws NullPointerException before anything is
                // logged.
                int statusValue = guestChatStatus;
                Logger.INSTANCE.log("guestChatStatus " + statusValue);
                ConversationVM chatVm = assignFragment.getConversationVM();
                // The status counts only in inbox mode. Elsewhere num is null, which the color
                // rule below treats like status 0.
                if (chatVm.isInbox2()) {
                    num = guestChatStatus;
                } else {
                    num = null;
                }
                Mc2MessagecenterFragmentAssignBinding binding = assignFragment.getBinding();
                ViewParent parent = binding.appointmentEntry.getParent();
                if (parent instanceof FragmentContainerView) {
                    fragmentContainerView = (FragmentContainerView) parent;
                } else {
                    fragmentContainerView = null;
                }
                if (fragmentContainerView != null) {
                    ConversationVM conversationVM = ((AssignVM) assignFragment.getViewModel()).conversationVM;
                    if (conversationVM != null) {
                        // The container is shown when the assignment view model's conversation is
                        // instant or the fragment's conversation is in inbox mode. A
                        // conversationVM that was never set throws
                        // UninitializedPropertyAccessException.
                        fragmentContainerView.setVisibility((conversationVM.isInstant2() || chatVm.isInbox2()) ? View.VISIBLE : View.GONE);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("conversationVM");
                        throw null;
                    }
                }
                // Blue #3A7DFF only when flag is true and num is null or 0; otherwise grey
                // #B8BECC. Example: flag true, inbox mode and status 2 gives grey, while the same
                // status outside inbox mode gives blue because num is null.
                binding.appointmentEntry.setTextColor((!this.flag || (num != null && num.intValue() != 0)) ? Color.parseColor("#B8BECC") : Color.parseColor("#3A7DFF"));
                binding.appointmentEntry.setOnClickListener(new AppointmentEntryClickListener(this.flag, num, assignFragment));
                return Unit.INSTANCE;
            case 1:
                CommonAddressVM addressVm = (CommonAddressVM) this.target;
                MutableLiveData<UiState> mutableUiState = addressVm.getUiState();
                // When flag is false, the props are cleared to an empty list before the error
                // state is shown, so no stale entries remain behind it.
                if (!this.flag) {
                    addressVm.getProps().setValue(EmptyList.INSTANCE);
                    mutableUiState.setValue(UiState.ERROR);
                } else {
                    mutableUiState.setValue(UiState.CONTENT);
                }
                return Unit.INSTANCE;
            case 2:
                CustomTimeSelectFragment timeFragment = (CustomTimeSelectFragment) this.target;
                // obj must be a non-null Long; unboxing a null throws NullPointerException.
                long selectedTime = (Long) obj;
                if (this.flag) {
                    timeFragment.setStartTimeMillis(selectedTime);
                } else {
                    timeFragment.setEndTimeMillis(selectedTime);
                }
                // Runs after either setter, so the labels reflect whichever value changed.
                timeFragment.updateDateLabels();
                return Unit.INSTANCE;
            case 3:
                CustomerGroupVm customerGroupVm = (CustomerGroupVm) this.target;
                Throwable throwable = (Throwable) obj;
                customerGroupVm.onLoadError(throwable, this.flag);
                return Unit.INSTANCE;
            case 4:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                // Only a failed load (obj is its Throwable) shows the error state, and only
                // without old data.
                if (obj != null && !this.flag) {
                    homeViewModel.getUiState().setValue(UiState.ERROR);
                }
                return Unit.INSTANCE;
            case 5:
                LiveProductSelectListVM productSelectVm = (LiveProductSelectListVM) this.target;
                // Load-more always moves to ERROR. The full-screen error is added when flag is set
                // or no products have loaded yet, for example when the first page fails with an
                // empty list.
                productSelectVm.getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                if (this.flag || productSelectVm.getProductList().isEmpty()) {
                    productSelectVm.getUiState().setValue(UiState.ERROR);
                }
                return Unit.INSTANCE;
            case 6:
                OrderProductEditVM productEditVm = (OrderProductEditVM) this.target;
                // Only when flag is false: the state becomes FAIL and a NotifyRvRefresh with
                // Op.ALL is posted to the list state.
                if (!this.flag) {
                    productEditVm.setProductState(EditProductState.FAIL);
                    productEditVm.getListState().setValue(new NotifyRvRefresh(Op.ALL, -1, 1));
                }
                return Unit.INSTANCE;
            case 7:
                RankingVM rankingVm = (RankingVM) this.target;
                // Flag false shows the page error; flag true leaves the page as is and only sets
                // load-more to LOADING.
                if (!this.flag) {
                    rankingVm.getUiState().setValue(UiState.ERROR);
                } else {
                    rankingVm.getLoadMoreStatus().setValue(LoadMoreStatus.LOADING);
                }
                return Unit.INSTANCE;
            case 8:
                TopBrowseVM topBrowseVm = (TopBrowseVM) this.target;
                // Same pattern as kind 7, for the top-browse view model.
                if (!this.flag) {
                    topBrowseVm.getUiState().setValue(UiState.ERROR);
                } else {
                    topBrowseVm.getLoadMoreStatus().setValue(LoadMoreStatus.LOADING);
                }
                return Unit.INSTANCE;
            default:
                VisitorSourceVM visitorSourceVm = (VisitorSourceVM) this.target;
                // Same pattern again, but this view model exposes its UI state through
                // getUiStateFlow.
                if (!this.flag) {
                    visitorSourceVm.getUiStateFlow().setValue(UiState.ERROR);
                } else {
                    visitorSourceVm.getLoadMoreStatus().setValue(LoadMoreStatus.LOADING);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the same fields as the first constructor with flag and target in swapped order; both
     * set identical state.
     */
    public StateUpdateCallback(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
