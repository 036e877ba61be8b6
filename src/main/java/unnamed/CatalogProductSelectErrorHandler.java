/*
 * Reacts to a Throwable on behalf of a CatalogProductSelectListVM, with type choosing between two
 * reactions. Type 0 ends a loading pass: it clears the loading flag, dismisses the dialog and
 * posts a full list refresh. Any other type reports the error either on the whole page or only on
 * the load-more footer. Both paths return k24.a.
 */
package unnamed;

import com.eltator.baseui.UiState;
import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.baseui.util.Op;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductSelectListVM;

public final class CatalogProductSelectErrorHandler implements e41 {
    public final int type;
    public final CatalogProductSelectListVM viewModel;

    public CatalogProductSelectErrorHandler(CatalogProductSelectListVM catalogProductSelectListVM, int i) {
        this.type = i;
        this.viewModel = catalogProductSelectListVM;
    }

    @Override // unnamed.e41
    public final Object invoke(Object obj) {
        int i = this.type;
        CatalogProductSelectListVM catalogProductSelectListVM = this.viewModel;
        // The branch for type 0 never uses the Throwable.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                catalogProductSelectListVM.loading = false;
                catalogProductSelectListVM.dismissDialog();
                catalogProductSelectListVM.notifyEvent.setValue(new NotifyRvRefresh(Op.ALL, 0, 0, 14));
                return k24.a;
            default:
                th.getClass();
                // With no items loaded, the whole screen switches to its error state; otherwise
                // the items already shown stay and only the load-more row shows an error.
                if (catalogProductSelectListVM.productItems.isEmpty()) {
                    catalogProductSelectListVM.uiState.setValue(UiState.ERROR);
                } else {
                    catalogProductSelectListVM.loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                }
                return k24.a;
        }
    }
}
