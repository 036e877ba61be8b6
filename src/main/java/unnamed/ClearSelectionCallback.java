/*
 * Kotlin no-argument callback that clears the selected state of a CustomerInfoEditView. Every kind
 * value, 0 or any other, takes the same path: it calls setSelect(false) and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.customer.ui.view.CustomerInfoEditView;

public final class ClearSelectionCallback implements Function0 {
    public final CustomerInfoEditView view;
    public final int kind;

    public ClearSelectionCallback(CustomerInfoEditView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                this.view.setSelect(false);
                return Unit.INSTANCE;
            default:
                this.view.setSelect(false);
                return Unit.INSTANCE;
        }
    }
}
