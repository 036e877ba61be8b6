/*
 * Runs the captured $action first. Then, when the view model's draftId is set, it launches
 * OrderDraftDetailVM$fetchInvoiceUrl$1$1$1 with that id and $callback.
 */
package com.eltator.order.ui.vm;

import com.eltator.common.base.BaseBizVM;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

public final class InvoiceUrlFetchAction implements Function0 {
    public final Function0 $action;
    public final OrderDraftDetailVM vm;
    public final Function1 $callback;

    public InvoiceUrlFetchAction(Function0 function0, OrderDraftDetailVM orderDraftDetailVM, Function1 function1) {
        this.$action = function0;
        this.vm = orderDraftDetailVM;
        this.$callback = function1;
    }

    @Override
    public final Object invoke() {
        $action.invoke();
        OrderDraftDetailVM vm = this.vm;
        String draftId = vm.draftId;
        // With a null draftId nothing is launched, so $callback is not passed on here, although
        // $action has already run.
        if (draftId != null) {
            BaseBizVM.launch(vm, null, true, new OrderDraftDetailVM$fetchInvoiceUrl$1$1$1(vm, draftId, $callback, null), 5);
        }
        return UnitValue.INSTANCE;
    }
}
