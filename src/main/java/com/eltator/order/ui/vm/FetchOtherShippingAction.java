/*
 * Handles a Throwable or null argument. When the view model already holds shipping entries, it
 * sets pageState to 0 and launches DraftSelectShippingVM$fetchOtherShipping$1 with the captured
 * receiver info, receiver list and keyword. When the list is empty, it only records the page
 * state.
 */
package com.eltator.order.ui.vm;

import androidx.lifecycle.MutableLiveData;

import com.eltator.common.base.BaseBizVM;
import com.eltator.order.api.model.draft.detail.OrderDraftReceiverInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

public final class FetchOtherShippingAction implements Function1 {
    public final DraftSelectShippingVM vm;
    public final String $keyword;
    public final List $receiverList;
    public final OrderDraftReceiverInfo $receiverInfo;

    public FetchOtherShippingAction(DraftSelectShippingVM draftSelectShippingVM, String str, List list, OrderDraftReceiverInfo orderDraftReceiverInfo) {
        this.vm = draftSelectShippingVM;
        this.$keyword = str;
        this.$receiverList = list;
        this.$receiverInfo = orderDraftReceiverInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        DraftSelectShippingVM vm = this.vm;
        // The branch depends only on shippingList, not on th, so a failure still moves on to the
        // other-shipping fetch if entries exist.
        boolean hasShipping = !vm.shippingList.isEmpty();
        MutableLiveData<Integer> pageState = vm.pageState;
        if (hasShipping) {
            pageState.setValue(0);
            BaseBizVM.launch(vm, null, true, new DraftSelectShippingVM$fetchOtherShipping$1(vm, $receiverInfo, $receiverList, $keyword, null), 5);
        } else {
            // 1 when the request failed, otherwise 2
            pageState.setValue(th != null ? Integer.valueOf(1) : Integer.valueOf(2));
        }
        return UnitValue.INSTANCE;
    }
}
