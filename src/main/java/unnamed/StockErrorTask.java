/*
 * Handles failures for the stock product detail view model, chosen by kind: kind 0 ignores the
 * error and sets the state live data to 1; any other kind shows the error as a toast.
 */
package unnamed;

import com.eltator.common.base.BaseBizVM;
import com.eltator.common.http.model.ApiException;
import com.eltator.product.ui.stock.detail.vm.StockProductDetailVm;

public final class StockErrorTask implements e41 {
    public final int kind;
    public final StockProductDetailVm vm;

    public StockErrorTask(StockProductDetailVm stockProductDetailVm, int kind) {
        this.kind = kind;
        this.vm = stockProductDetailVm;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        StockProductDetailVm stockProductDetailVm = this.vm;
        Throwable error = (Throwable) obj;
        switch (kind) {
            case 0:
                stockProductDetailVm.stateLiveData.setValue(1);
                return k24.a;
            default:
                // A business error message is preferred; when there is none, the error is wrapped
                // as an ApiException and its general message is shown instead.
                String bizErrorMessage = BaseBizVM.getBizErrorMessage(error);
                if (bizErrorMessage == null) {
                    bizErrorMessage = BaseBizVM.getErrorMessage(ApiException.Companion.wrap(error));
                }
                stockProductDetailVm.showToast(bizErrorMessage);
                return k24.a;
        }
    }
}
