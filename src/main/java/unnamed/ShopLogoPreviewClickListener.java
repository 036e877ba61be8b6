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
        // Every kind, including unknown ones, makes the same X0() call on the dialog, so kind does
        // not change the behavior.
        switch (this.kind) {
            case 0:
                dialogFragment.X0();
                return;
            case 1:
                dialogFragment.X0();
                return;
            default:
                dialogFragment.X0();
                return;
        }
    }
}
