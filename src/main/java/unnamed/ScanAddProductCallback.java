/*
 * Callback on the scan-to-add-product fragment whose kind picks the input. Kind 0 takes scanned or
 * typed code text and opens SelectBrAboutProductDialog for it. Any other kind takes a Boolean and,
 * when it is true, reports a network failure to the view model and shows a ConfirmDialog. Both
 * paths act only while the fragment has an activity, and both return UnitValue.INSTANCE.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.product.ui.stock.ScanAddProductFragment;
import com.eltator.product.ui.stock.dialog.SelectBrAboutProductDialog;
import com.eltator.product.ui.stock.vm.ScanAddProductVm;

import kotlin.Pair;

public final class ScanAddProductCallback implements Invokable {
    public final int kind;
    public final ScanAddProductFragment fragment;

    public ScanAddProductCallback(
            ScanAddProductFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(
            Object obj) {
        int i = this.kind;
        ScanAddProductFragment scanAddProductFragment = this.fragment;

        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                String text = (String) obj;
                int height = ScanAddProductFragment.expandedHeight;
                // Blank text opens nothing.
                if (!StringChecks.isBlank(text)) {
                    FragmentActivity activity = scanAddProductFragment.getActivity();
                    // getActivity returns null once the fragment is detached, and then no dialog
                    // is shown.
                    if (activity != null) {
                        SelectBrAboutProductDialog dialog = new SelectBrAboutProductDialog();
                        // The dialog receives the text under EDIT_BR_CODE_VALUE, with
                        // EDIT_BR_CODE_FROM set to EXTRA_DATA_FROM_PRODUCT as its source.
                        dialog.setArguments(Bundles.bundleOf(new Pair[]{new Pair("EDIT_BR_CODE_VALUE",
                                        text), new Pair("EDIT_BR_CODE_FROM",
                                "EXTRA_DATA_FROM_PRODUCT")}));
                        dialog.show(activity.getSupportFragmentManager(), "");
                    }

                }
                return unit;
            default:
                Boolean isRefresh = (Boolean) obj;
                height = ScanAddProductFragment.expandedHeight;
                // A false value leaves everything unchanged.
                if (isRefresh.booleanValue()) {
                    FragmentActivity activity = scanAddProductFragment.getActivity();
                    if (activity != null) {
                        // The view model is told about the failure before the dialog appears.
                        ScanAddProductVm.handleNetworkFailure(
                                (ScanAddProductVm) scanAddProductFragment.getViewModel());
                        Resources resources = AppContextHolder.getAppContext().getResources();
                        String string = resources.getString(R.string.Common_NetworkConnectionIsFailed);
                        String stringResource = AppUtils.getStringResource(R.string.Common_NetworkConnectionIsFailed2);
                        NavigationAction navigationAction = new NavigationAction(activity, 6);
                        ConfirmDialog dialog2 = new ConfirmDialog();
                        Bundle bundle = new Bundle();
                        // The title is added only when the looked-up string is non-null, while the
                        // content is always set.
                        if (string != null) {
                            bundle.putString("title", string);
                        }
                        bundle.putString("content", stringResource);
                        dialog2.setArguments(bundle);
                        // The dialog's fields are all set before show is called.
                        dialog2.leftClickListener = navigationAction;
                        dialog2.hideLeftButton = true;
                        dialog2.cancelable = false;
                        dialog2.show(activity.getSupportFragmentManager(), "");
                    }
                }
                return unit;
        }
    }
}
