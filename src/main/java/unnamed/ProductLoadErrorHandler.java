/*
 * Error callback for product and order-detail loading that resets view-model state after a failed
 * request. The constructor used fixes both the branch and the view-model type: an OrderDetailVM
 * gets branch 0 and a ProductVM branch 1, and invoke casts viewModel back to that type. The error
 * passed to invoke is not inspected.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.eltator.baseui.UiState;
import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.baseui.util.Op;
import com.eltator.common.base.BaseBizVM;
import com.eltator.order.ui.vm.OrderDetailVM;
import com.eltator.product.api.model.ProductItem;
import com.eltator.product.api.model.request.QueryProductList2;
import com.eltator.product.viewmodel.ProductVM;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class ProductLoadErrorHandler implements OneArgCallback {
    public final int branch;
    public final boolean loadingFlag;
    public final BaseBizVM viewModel;
    public final boolean clearOnError;

    public ProductLoadErrorHandler(boolean loadingFlag, ProductVM productVM, boolean clearOnError) {
        this.branch = 1;
        this.loadingFlag = loadingFlag;
        this.viewModel = productVM;
        this.clearOnError = clearOnError;
    }

    public ProductLoadErrorHandler(boolean loadingFlag, boolean clearOnError, OrderDetailVM orderDetailVM) {
        this.branch = 0;
        this.loadingFlag = loadingFlag;
        this.clearOnError = clearOnError;
        this.viewModel = orderDetailVM;
    }

    @Override
    public final Object invoke(Object throwable) {
        switch (this.branch) {
            case 0:
                OrderDetailVM orderDetailVM = (OrderDetailVM) this.viewModel;
                MutableLiveData<Integer> loadState = orderDetailVM.loadState;
                // When both flags are true, loadState is set to 0 and rows are left alone.
                // Otherwise rows are emptied, editing is turned off and loadState becomes 1. This
                // branch uses setValue, so it expects the main thread.
                if (this.loadingFlag && this.clearOnError) {
                    loadState.setValue(0);
                } else {
                    orderDetailVM.rows.setValue(EmptyList.INSTANCE);
                    orderDetailVM.editable.setValue(false);
                    loadState.setValue(1);
                }
                return UnitValue.INSTANCE;
            default:
                ProductVM productVM = (ProductVM) this.viewModel;
                MutableLiveData<UiState> uiState = productVM.uiState;
                QueryProductList2 query = productVM.query;
                ArrayList<ProductItem> items = productVM.items;
                // A failed first page (loadingFlag false, or pageNum 1 or below) settles on
                // CONTENT or ERROR by whether items already hold data. postValue lets this branch
                // run off the main thread.
                if (!this.loadingFlag || query.getPageNum() <= 1) {
                    if (!items.isEmpty()) {
                        uiState.postValue(UiState.CONTENT);
                    } else {
                        if (this.clearOnError) {
                            items.clear();
                            productVM.pageState.postValue(new NotifyRvRefresh(Op.ALL, 0, 0, 14));
                        }
                        uiState.postValue(UiState.ERROR);
                    }
                } else {
                    // A failed later page steps pageNum back by one (3 becomes 2) and marks
                    // load-more as ERROR. Items already shown keep CONTENT, and with no items
                    // uiState is left unchanged.
                    query.setPageNum(query.getPageNum() - 1);
                    productVM.loadMoreStatus.postValue(LoadMoreStatus.ERROR);
                    if (!items.isEmpty()) {
                        uiState.postValue(UiState.CONTENT);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
