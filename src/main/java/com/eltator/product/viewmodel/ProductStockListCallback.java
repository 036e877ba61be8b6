/*
 * Single-argument callback of type e41 that branches on label. Label 0 ignores its argument,
 * starts ProductStockListVm's init request through BaseBizVM.launchRequest and returns k24.a. Any
 * other label passes the String target and the ProductItem argument to ProductVM's toEditActivity
 * lambda and returns whatever that lambda returns.
 */
package com.eltator.product.viewmodel;

import com.eltator.common.base.BaseBizVM;
import com.eltator.product.api.model.ProductItem;

import unnamed.e41;
import unnamed.k24;

public final class ProductStockListCallback implements e41 {
    public final int label;
    public final Object target;

    public ProductStockListCallback(Object obj, int i) {
        this.label = i;
        this.target = obj;
    }

    @Override // unnamed.e41
    public final Object invoke(Object obj) {
        int i = this.label;
        Object target = this.target;
        switch (i) {
            case 0:
                ProductStockListVm productStockListVm = (ProductStockListVm) target;
                BaseBizVM.launchRequest(productStockListVm, null, false, new ProductStockListVm$init$2$1(productStockListVm, null), 7);
                return k24.a;
            default:
                return ProductVM$toEditActivity$1.invoke((String) target, (ProductItem) obj);
        }
    }
}
