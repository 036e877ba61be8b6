/*
 * Click handler for a product image module. Event 1 runs the module's onManageClick callback,
 * while event 0 and any other event run onAddImageClick. The callback is read from the module at
 * click time, so a later reassignment takes effect, and a null callback makes the click do
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.View;

import com.eltator.product.ui.view.ProductImageModule;

public final class ProductImageClickListener implements View.OnClickListener {
    public final int event;
    public final ProductImageModule module;

    public ProductImageClickListener(ProductImageModule module, int event) {
        this.event = event;
        this.module = module;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        Function0<Unit> callback;
        switch(this.event) {
            case 0: {
                callback = this.module.onAddImageClick;
                if(callback != null) {
                    callback.invoke();
                }

                return;
            }
            case 1: {
                callback = this.module.onManageClick;
                if(callback != null) {
                    callback.invoke();
                }

                return;
            }
            default: {
                callback = this.module.onAddImageClick;
                if(callback != null) {
                    callback.invoke();
                }
            }
        }
    }
}
