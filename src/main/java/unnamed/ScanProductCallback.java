/*
 * Error handlers for a scan-and-add-product view model, chosen by caseIndex. Both paths null-check
 * the Throwable before acting, so a null error throws NullPointerException and changes nothing.
 * Case 0 uses the business message when getBizErrorMessage yields one. The other path looks at the
 * error only for that check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.common.base.BaseBizVM;
import com.eltator.product.ui.stock.vm.ScanAddProductVm;

/**
 * Error callback for ScanAddProductVm:
 *   case 0:  shows the error message (or the matching-failure text) and calls resumeScan(false).
 *   other:   sets noLocation to true.
 */
public final class ScanProductCallback implements Function1 {
    public final int caseIndex;
    public final ScanAddProductVm vm;

    public ScanProductCallback(ScanAddProductVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                Throwable error = (Throwable) obj;
                error.getClass();
                String commonErrorMessage = BaseBizVM.getBizErrorMessage(error);
                // A null business message falls back to the matching-failure text from resources.
                if (commonErrorMessage == null) {
                    commonErrorMessage = StartupHelper.getStringResource(
                            com.eltator.admin.R.string.product_brcode_scan_matching_fail);
                }
                SingleToastUtil.showPlainToastOrDefault(commonErrorMessage, 0, 6);
                // Scanning resumes only after the toast has been requested.
                vm.resumeScan(false);
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) obj;
                // Only null-checked; the error's content does not affect what happens.
                error.getClass();
                vm.noLocation.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
