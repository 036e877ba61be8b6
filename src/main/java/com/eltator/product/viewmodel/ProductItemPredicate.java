/*
 * Predicate over ProductItem that returns a boxed Boolean chosen by label. Label 0 uses
 * ProductVM's batchSave filter, label 1 its batchShelves filter and any other label its delete
 * filter. The argument is cast to ProductItem before the switch, so every label needs one.
 */
package com.eltator.product.viewmodel;

import com.eltator.product.api.model.ProductItem;

import unnamed.e41;

public final class ProductItemPredicate implements e41 {
    public final int label;

    public ProductItemPredicate(int i) {
        this.label = i;
    }

    @Override // unnamed.e41
    public final Object invoke(Object obj) {
        int i = this.label;
        ProductItem productItem = (ProductItem) obj;
        switch (i) {
            case 0:
                return Boolean.valueOf(ProductVM$batchSave$1.invoke(productItem));
            case 1:
                return Boolean.valueOf(ProductVM$batchShelves$1.invoke(productItem));
            default:
                return Boolean.valueOf(ProductVM$delete$1.invoke(productItem));
        }
    }
}
