/*
 * Routes a click on a product image module to one of its two optional callbacks. Kind 1 runs the
 * secondary callback, and any other kind, including 0, runs the primary one. A callback left null
 * makes the click do nothing.
 */
package unnamed;

import android.view.View;

import com.eltator.messagecenter2.view.ProductImageModule;

public final class ProductImageClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ProductImageModule module;

    @Override
    public final void onClick(View view) {
        ProductImageModule module = this.module;
        switch (this.kind) {
            case 0:
                {
                    // Read from the module at click time, so a callback assigned after this
                    // listener was created still runs.
                    Callback0<UnitValue> callback = module.primaryCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            case 1:
                {
                    Callback0<UnitValue> callback = module.secondaryCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            default:
                {
                    Callback0<UnitValue> callback = module.primaryCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
        }
    }

    public ProductImageClickListener2(ProductImageModule productImageModule, int i) {
        this.kind = i;
        this.module = productImageModule;
    }
}
