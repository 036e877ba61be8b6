/*
 * Runs one of several activity navigation actions chosen by the action code, for use as a Kotlin
 * Function0 callback, and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.eltator.product.ui.stock.ScanAddProductFragment;
import com.eltator.shopmanage.LoginControl;

public final class NavigationAction implements Function0 {
    public final int action;
    public final FragmentActivity activity;

    public NavigationAction(FragmentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (action) {
            case 0:
                // Action 0 opens the system app details screen for this package.
                // FLAG_ACTIVITY_NEW_TASK lets the intent start in a new task, and the package URI
                // selects this app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), (String) null));
                activity.startActivity(intent);
                break;
            // Actions 1 and 2 both just close the activity.
            case 1:
                activity.finish();
                break;
            case 2:
                activity.finish();
                break;
            // Cases 3 to 5 open the logoff-revoke, login or shop-choice page in place of this
            // activity (as LoginControl does for the shop status).
            case 3:
                ServiceLocator.navigate(activity, "/activity/shop/logoff_revoke");
                activity.finish();
                break;
            case 4:
                ServiceLocator.navigate(activity, "/activity/login/main");
                activity.finish();
                break;
            case 5:
                ServiceLocator.navigate(activity, "/activity/storemanage/select_shop");
                activity.finish();
                break;
            default:
                // Any other code reads the scan fragment's expanded height and then closes the
                // activity.
                int expandedHeight = ScanAddProductFragment.Companion.getExpandedHeight();
                activity.finish();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
