/*
 * Runs one of three screen actions for ScanAddProductFragment when invoked, chosen by kind. Kind 0
 * finishes the host activity, kind 1 turns every selection off in ScanAddProductVm, and any other
 * kind performs a back press.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.eltator.product.ui.stock.ScanAddProductFragment;
import com.eltator.product.ui.stock.vm.ScanAddProductVm;

public final class ScanAddProductAction implements Function0 {
    public final int kind;
    public final ScanAddProductFragment fragment;

    public ScanAddProductAction(ScanAddProductFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each branch returns Unit.INSTANCE, as a Kotlin Function0 with no result requires.
        int kind = this.kind;
        ScanAddProductFragment scanAddProductFragment = this.fragment;
        switch (kind) {
            case 0:
                Activity activity = scanAddProductFragment.getActivity();
                // getActivity is null once the fragment is detached, so the action then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                ((ScanAddProductVm) scanAddProductFragment.getViewModel()).setAllSelected(false);
                return Unit.INSTANCE;
            default:
                ComponentActivity componentActivity = scanAddProductFragment.getActivity();
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                }
                return Unit.INSTANCE;
        }
    }
}
