/*
 * Click handler for a ShopDoubleCheckFragment. Action 0 reads the request parameter from the
 * fragment's view model and submits it. Any other action finishes the Activity returned by c0,
 * provided that Activity is non-null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.eltator.shopmanage.ui.ShopDoubleCheckFragment;

public final class ShopDoubleCheckClickListener implements View.OnClickListener {
    public final int actionId;
    public final ShopDoubleCheckFragment fragment;

    public ShopDoubleCheckClickListener(ShopDoubleCheckFragment shopDoubleCheckFragment, int i) {
        this.actionId = i;
        this.fragment = shopDoubleCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ShopDoubleCheckFragment shopDoubleCheckFragment = this.fragment;
        switch (i) {
            case 0:
                String requestParam = shopDoubleCheckFragment.getViewModel().getRequestParam();
                // The two trailing arguments are passed as null.
                shopDoubleCheckFragment.getViewModel().submitRequest(requestParam, null, null);
                return;
            default:
                Activity activity = shopDoubleCheckFragment.c0();
                // A null Activity means nothing is finished and the click is ignored.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
