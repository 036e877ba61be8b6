package com.eltator.order.ui.vm;

import com.eltator.common.base.BaseBizVM;

import kotlin.jvm.functions.Function0;
import unnamed.UnitValue;

/**
 * Starts the address-edit jump on one of two view model types, chosen by kind.
 */
public final class JumpToAddressEditAction implements Function0 {
    public final int kind;
    public final BaseBizVM vm;

    public JumpToAddressEditAction(BaseBizVM baseBizVM, int i) {
        this.kind = i;
        this.vm = baseBizVM;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BaseBizVM vm = this.vm;
        // 0 is the order detail screen, anything else the fulfillment request screen
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if kind and the view model disagree. For
                // example, kind 0 must come with an OrderDetailVM, and any other kind with an
                // OrderFulfillmentRequestVM.
                OrderDetailVM detailVM = (OrderDetailVM) vm;
                BaseBizVM.launch(detailVM, null, false, new OrderDetailVM$jumpToAddressEdit$1$2$1$1(detailVM, null), 7);
                return UnitValue.INSTANCE;
            }
            default: {
                OrderFulfillmentRequestVM requestVM = (OrderFulfillmentRequestVM) vm;
                BaseBizVM.launch(requestVM, null, false, new OrderFulfillmentRequestVM$jumpToAddressEdit$1$2$1$1(requestVM, null), 7);
                return UnitValue.INSTANCE;
            }
        }
    }
}
