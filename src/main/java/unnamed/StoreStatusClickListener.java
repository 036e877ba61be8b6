/*
 * Click listener for the store status dialog: action 0 selects OPEN and any other action selects
 * LEAVE, both through selectStatus.
 */
package unnamed;

import android.view.View;

import com.eltator.shop.setting.models.StoreStatusDisplay;
import com.eltator.shop.setting.ui.StoreStatusSelectDialog;

public final class StoreStatusClickListener implements View.OnClickListener {
    public final int action;
    public final StoreStatusSelectDialog dialog;

    public StoreStatusClickListener(StoreStatusSelectDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.selectStatus(StoreStatusDisplay.OPEN);
                break;
            // Any code other than 0, not only 1, falls through to LEAVE.
            default:
                dialog.selectStatus(StoreStatusDisplay.LEAVE);
                break;
        }
    }
}
