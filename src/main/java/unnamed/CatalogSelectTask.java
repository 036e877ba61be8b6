/*
 * Handles two callbacks for the catalog product picker dialog, chosen by kind: kind 0 receives a
 * refresh notice after a load, and any other kind receives a search keyword and starts a new load.
 * The branches share the dialog, its view binding and its view model; the search branch turns the
 * swipe spinner on and the refresh branch turns it off.
 */
package unnamed;

import com.eltator.messagecenter2.databinding.Mc2DialogProductSelectListBinding;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListSelectDialog;
import com.eltator.messagecenter2.model.QueryProductList;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductSelectListVM;

public final class CatalogSelectTask implements e41 {
    public final int kind;
    public final Mc2DialogProductSelectListBinding binding;
    public final CatalogProductListSelectDialog dialog;

    public CatalogSelectTask(Mc2DialogProductSelectListBinding mc2DialogProductSelectListBinding, CatalogProductListSelectDialog catalogProductListSelectDialog, int kind) {
        this.kind = kind;
        this.binding = mc2DialogProductSelectListBinding;
        this.dialog = catalogProductListSelectDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        CatalogProductListSelectDialog catalogProductListSelectDialog = this.dialog;
        Mc2DialogProductSelectListBinding mc2DialogProductSelectListBinding = this.binding;
        switch (kind) {
            case 0:
                NotifyRvRefresh notifyRvRefresh = (NotifyRvRefresh) obj;
                mc2DialogProductSelectListBinding.swipeRefresh.setRefreshing(false);
                // If the dialog's adapter is still null, the branch passes the field name to xl1.g
                // and then throws, so no refresh notice is applied without an adapter.
                MultiTypeAdapter productAdapter = catalogProductListSelectDialog.productAdapter;
                if (productAdapter != null) {
                    // Items are replaced before the notice is applied, so the notice's change
                    // range refers to the view model's current product list.
                    productAdapter.setItems(catalogProductListSelectDialog.getViewModel().productItems);
                    MultiTypeAdapter productAdapter2 = catalogProductListSelectDialog.productAdapter;
                    if (productAdapter2 != null) {
                        notifyRvRefresh.notifyAdapter(productAdapter2);
                        return k24.a;
                    }
                    xl1.g("multiTypeAdapter");
                    throw null;
                }
                xl1.g("multiTypeAdapter");
                throw null;
            default:
                String str = (String) obj;
                mc2DialogProductSelectListBinding.swipeRefresh.setRefreshing(true);
                CatalogProductSelectListVM viewModel = catalogProductListSelectDialog.getViewModel();
                QueryProductList query = viewModel.query;
                // A null keyword clears the search type too, so both fields reset together; for
                // example "lamp" sets type PRODUCT_NAME with keyword "lamp", while null leaves
                // both null.
                query.getCondition().setSearchType(str != null ? "PRODUCT_NAME" : null);
                query.getCondition().setKeyword(str);
                viewModel.loadData(true);
                return k24.a;
        }
    }
}
