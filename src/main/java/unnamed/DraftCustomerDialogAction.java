package unnamed;

import com.eltator.order.ui.dialog.DraftCustomerDetailDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action for the customer detail dialog. Every mode dismisses the dialog, and mode 0 also tells
 * the address callback to clear.
 */
public final class DraftCustomerDialogAction implements Function0 {
    public final int mode;
    public final DraftCustomerDetailDialog dialog;

    public DraftCustomerDialogAction(final DraftCustomerDetailDialog draftCustomerDetailDialog, final int mode) {
        this.mode = mode;
        this.dialog = draftCustomerDetailDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 0: {
                // The dialog is dismissed before onClear runs, so the callback sees it already
                // closing.
                this.dialog.dismiss();
                final AddressSelectionCallback callback = this.dialog.addressSelectionCallback;
                // A dialog with no callback set just closes.
                if (callback != null) {
                    callback.onClear();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
