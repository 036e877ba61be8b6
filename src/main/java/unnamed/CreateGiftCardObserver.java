/*
 * Passes observed values from the gift card create screen to one of five branches, picked by the
 * kind fixed at construction. Every branch works on the same fragment and returns
 * UnitResult.INSTANCE. Kind 0 and the default branch both rebuild the view model adapter's items,
 * from a detail response or from a string, and then ask for a full redraw. Kinds 1 and 2 enable or
 * disable the title bar's right button from a create or an update request. Which of the two
 * applies depends on whether the view model reports a blank gift card id. Kind 3 switches the
 * state layout and wires up the retry button.
 */
package unnamed;

import android.view.View;

import com.eltator.common.ui.select.PageState;
import com.eltator.giftcard.create.CreateGiftCardFragment;
import com.eltator.giftcard.create.vm.CreateGiftCardVm;
import com.eltator.giftcard.databinding.GiftcardCreateFragmentBinding;
import com.raltabex.giftcard.api.model.GiftCardCreateRequest;
import com.raltabex.giftcard.api.model.GiftCardDetailResponse;
import com.raltabex.giftcard.api.model.GiftCardUpdateRequest;

import java.util.ArrayList;

public final class CreateGiftCardObserver implements Invocable {

    /**
     * Selects the branch in invoke. Any value other than 0 to 3 reaches the default branch, which
     * casts the argument to String.
     */
    public final int kind;
    public final CreateGiftCardFragment fragment;

    public CreateGiftCardObserver(CreateGiftCardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        // Starts true, so kinds 1 and 2 enable the button unless the request is null or fails its
        // own check.
        boolean enabled = true;
        CreateGiftCardFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                GiftCardDetailResponse giftCardDetailResponse = (GiftCardDetailResponse) it;
                // A null response leaves both the views and the list as they are.
                if (giftCardDetailResponse != null) {
                    fragment.setupViews();
                    ItemListAdapter adapter = ((CreateGiftCardVm) fragment.getViewModel()).adapter;
                    // The detail goes in the first argument and null in the second; the default
                    // branch passes them the other way round.
                    ArrayList items = fragment.buildItems(giftCardDetailResponse, null);
                    adapter.items = items;
                    ((CreateGiftCardVm) fragment.getViewModel()).adapter.notifyDataSetChanged();
                }
                return UnitResult.INSTANCE;
            case 1:
                GiftCardCreateRequest giftCardCreateRequest = (GiftCardCreateRequest) it;
                // Create requests drive the button only while the id is blank. Emissions in update
                // mode are ignored here.
                if (fragment.getViewModel().isGiftCardIdBlank()) {
                    if (giftCardCreateRequest == null || !giftCardCreateRequest.checkCanCreate()) {
                        enabled = false;
                    }
                    ((GiftcardCreateFragmentBinding) fragment.getBinding()).titleBar.setRightEnable(enabled);
                }
                return UnitResult.INSTANCE;
            case 2:
                GiftCardUpdateRequest giftCardUpdateRequest = (GiftCardUpdateRequest) it;
                // Mirror of kind 1: update requests count only once the id is not blank.
                if (!fragment.getViewModel().isGiftCardIdBlank()) {
                    if (giftCardUpdateRequest == null || !giftCardUpdateRequest.checkCanUpdate()) {
                        enabled = false;
                    }
                    ((GiftcardCreateFragmentBinding) fragment.getBinding()).titleBar.setRightEnable(enabled);
                }
                return UnitResult.INSTANCE;
            case 3:
                PageState state = (PageState) it;
                // A null state maps to -1, which never equals 1, so it falls to the else branch
                // and sets view state 0.
                if ((state == null ? -1 : CreateGiftCardFragment.PageStateSwitchMap.$SwitchMap$com$eltator$common$ui$select$PageState[state.ordinal()]) == 1) {
                    ((GiftcardCreateFragmentBinding) fragment.getBinding()).stateLayout.setViewState(1);
                    View retryButton = ((GiftcardCreateFragmentBinding) fragment.getBinding()).stateLayout.findViewById(com.eltator.admin.R.id.btn_retry);
                    // 0 is View.VISIBLE, so the retry button is shown before its click listener is
                    // bound.
                    retryButton.setVisibility(0);
                    ViewClickBinder.bind(retryButton, new ActionClickListener5(fragment, 0));
                } else {
                    ((GiftcardCreateFragmentBinding) fragment.getBinding()).stateLayout.setViewState(0);
                }
                return UnitResult.INSTANCE;
            default:
                String str = (String) it;
                // A null or blank string skips the rebuild, so the current items stay on screen.
                if (!(str == null || StringSearchKt.isBlankText(str))) {
                    fragment.setupViews();
                    ItemListAdapter adapter2 = ((CreateGiftCardVm) fragment.getViewModel()).adapter;
                    ArrayList items2 = fragment.buildItems(null, str);
                    adapter2.items = items2;
                    ((CreateGiftCardVm) fragment.getViewModel()).adapter.notifyDataSetChanged();
                }
                return UnitResult.INSTANCE;
        }
    }
}
