/*
 * Ignores its argument and launches OrderProductEditVM$fetchOrderBillInfo$3$2$1 on the view model
 * through BaseBizVM.launch, passing the $enabled flag captured at construction. It returns Unit
 * without waiting for that work.
 */
package com.eltator.order.ui.vm;

import com.eltator.common.base.BaseBizVM;

import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

public final class FetchOrderBillAction implements Function1 {

    public final OrderProductEditVM vm;
    public final boolean $enabled;

    public FetchOrderBillAction(OrderProductEditVM orderProductEditVM, boolean z) {
        this.vm = orderProductEditVM;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = this.$enabled;
        OrderProductEditVM vm = this.vm;
        BaseBizVM.launch(vm, null, false, new OrderProductEditVM$fetchOrderBillInfo$3$2$1(enabled, vm, null), 7);
        return UnitValue.INSTANCE;
    }
}
