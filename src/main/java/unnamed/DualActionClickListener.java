/*
 * Routes a click to one of two no-argument callbacks held on a CustomerVipBinder, chosen by kind.
 */
package unnamed;

import android.view.View;

// Click listener: invokes one of the binder's two callbacks
public final class DualActionClickListener implements View.OnClickListener {

    public final CustomerVipBinder callbacks;
    public final int kind;

    public DualActionClickListener(CustomerVipBinder binder, int kind) {
        this.callbacks = binder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        CustomerVipBinder binder = this.callbacks;
        // Kind 0 runs onEditClick; any other value runs onCreateClick.
        switch (kind) {
            case 0:
                binder.onEditClick.invoke();
                return;
            default:
                binder.onCreateClick.invoke();
                return;
        }
    }
}
