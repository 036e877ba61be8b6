/*
 * Click handler for a DraftSaveProductDialog. Kind 0 reports the dialog's draft id to onConfirm;
 * any other kind reports 0L.
 */
package unnamed;

import android.view.View;

import com.eltator.order.ui.dialog.DraftSaveProductDialog;

public final class DraftSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final DraftSaveProductDialog dialog;

    public DraftSaveClickListener(DraftSaveProductDialog draftSaveProductDialog, int kind) {
        this.kind = kind;
        this.dialog = draftSaveProductDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        DraftSaveProductDialog draftSaveProductDialog = this.dialog;
        // In both branches the callback runs before the dialog is dismissed. The dialog is
        // dismissed even when onConfirm is null.
        switch (kind) {
            case 0:
                LongCallback longCallback = draftSaveProductDialog.onConfirm;
                if (longCallback != null) {
                    longCallback.invoke(draftSaveProductDialog.draftId);
                }
                draftSaveProductDialog.dismiss();
                return;
            default:
                LongCallback longCallback2 = draftSaveProductDialog.onConfirm;
                if (longCallback2 != null) {
                    longCallback2.invoke(0L);
                }
                draftSaveProductDialog.dismiss();
                return;
        }
    }
}
