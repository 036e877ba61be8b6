/*
 * Reloads data on the given view model, choosing the path by kind. Kind 0 launches a coroutine on
 * OrderDetailVM that fetches the first child order, if there is one. Any other kind calls
 * reloadAfterAddressEdit on OrderFulfillmentRequestVM.
 */
package com.eltator.order.ui.vm;

import com.eltator.common.base.BaseBizVM;

import kotlin.jvm.functions.Function0;
import unnamed.UnitValue;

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
                // The cast throws ClassCastException if vm is not an OrderDetailVM, so kind must
                // match the view model passed in.
                OrderDetailVM detailVM = (OrderDetailVM) vm;
                detailVM.launch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, false,
                        (scope, continuation) -> {
                            // Reloads the first child order; nothing happens without one.
                            String childOrderSeq = detailVM.findFirstOrderSeq();
                            if (childOrderSeq == null) {
                                return kotlin.Unit.INSTANCE;
                            }
                            // fetchChildOrder suspends on the same continuation, and its result
                            // becomes the coroutine's result.
                            return detailVM.fetchChildOrder(childOrderSeq, continuation);
                        });
                // Returns Unit at once; the launched reload runs on its own.
                return UnitValue.INSTANCE;
            }
            default: {
                OrderFulfillmentRequestVM requestVM = (OrderFulfillmentRequestVM) vm;
                requestVM.reloadAfterAddressEdit();
                return UnitValue.INSTANCE;
            }
        }
    }
}
