package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.eltator.shop.setting.ui.ShopLogoPreviewDialog;

public final class ShopLogoPreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopLogoPreviewDialog dialog;

    public ShopLogoPreviewClickListener(ShopLogoPreviewDialog shopLogoPreviewDialog, int kind) {
        this.kind = kind;
        this.dialog = shopLogoPreviewDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // Every kind, including unknown ones, makes the same dismiss() call on the dialog, so kind does
        // not change the behavior.
        switch (this.kind) {
            case 0:
                dialogFragment.dismiss();
                return;
            case 1:
                dialogFragment.dismiss();
                return;
            default:
                dialogFragment.dismiss();
                return;
        }
    }
}
