/*
 * Single-argument function that casts its argument to PropertyType, rejects null with
 * NullPointerException, stores it as the held sku's type and returns Unit.INSTANCE; both switch
 * branches do the same, so which does not change the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.live.product.api.model.LiveProductModel;

public final class SkuTypeSetter implements Function1 {
    public final int which;
    public final LiveProductModel.Sku sku;

    public SkuTypeSetter(final LiveProductModel.Sku sku, final int which) {
        this.which = which;
        this.sku = sku;
    }

    @Override
    public final Object invoke(final Object o) {
        final LiveProductModel.PropertyType type = (LiveProductModel.PropertyType) o;
        switch (this.which) {
            case 0:
                type.getClass();
                this.sku.setType(type);
                return Unit.INSTANCE;
            default:
                type.getClass();
                this.sku.setType(type);
                return Unit.INSTANCE;
        }
    }
}
