/*
 * Drives the catalog product select dialog's UI from three observed streams, with index choosing
 * which one this instance handles. Index 0 shows or hides the loading overlay from a message
 * string. Index 1 refreshes the submit button and the select-all checkbox from the selected count.
 * Any other index switches the empty, error and content layouts from a UiState. Every branch reads
 * and writes the dialog's binding and view model, so the dialog's view must exist before a
 * callback fires. Each branch returns UnitValue.INSTANCE, except the select-type default, which
 * returns null after StartupHelper.throwUnreachableBranch().
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.eltator.baseui.UiState;
import com.eltator.messagecenter2.databinding.Mc2DialogProductSelectListBinding;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListSelectDialog;
import com.eltator.messagecenter2.model.ProductItem;
import com.eltator.messagecenter2.model.ProductItemKt;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductSelectListVM;
import com.eltator.messagecenter2.viewmodel.catalog.SelectType;

import java.util.ArrayList;
import java.util.Iterator;

public final class CatalogSelectObserver implements Callback {
    /**
     * Fixed per instance; 0 and 1 pick their own branch, and every other value, negatives
     * included, goes to the UiState branch.
     */
    public final int index;
    public final CatalogProductListSelectDialog dialog;

    public CatalogSelectObserver(CatalogProductListSelectDialog catalogProductListSelectDialog, int i) {
        this.index = i;
        this.dialog = catalogProductListSelectDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectType selectType;
        int i = this.index;
        CatalogProductListSelectDialog catalogProductListSelectDialog = this.dialog;
        switch (i) {
            case 0:
                // A null message hides the loading helper; any non-null string, even an empty one,
                // is shown as its text.
                String str = (String) obj;
                if (str == null) {
                    catalogProductListSelectDialog.getLoadingHelper().hide();
                } else {
                    catalogProductListSelectDialog.getLoadingHelper().show(str);
                }
                return UnitValue.INSTANCE;
            case 1:
                // The count must be non-null, since intValue() below unboxes it.
                Integer num = (Integer) obj;
                Mc2DialogProductSelectListBinding binding = catalogProductListSelectDialog.getBinding();
                String string = catalogProductListSelectDialog.requireContext().getString(com.eltator.admin.R.string.app_choose);
                string.getClass();
                // The label is the choose string followed by "(selected/max)", so 3 picked out of
                // 10 reads "<choose text> (3/10)". The button is enabled only when at least one
                // item is selected.
                binding.submitButton.setText(string + " (" + num + "/" + ((CatalogProductSelectListVM) catalogProductListSelectDialog.getViewModel()).maxSelectCount + ")");
                binding.submitButton.setEnabled(num.intValue() > 0);
                CatalogProductSelectListVM viewModel = catalogProductListSelectDialog.getViewModel();
                LiveData<Integer> selectedCount = viewModel.selectedCount;
                ArrayList<ProductItem> productItems = viewModel.productItems;
                // Collects the items whose own selected flag is false; the all-selected test below
                // checks only these.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : productItems) {
                    if (!((ProductItem) obj2).getSelected()) {
                        arrayList.add(obj2);
                    }
                }
                // A count of 0 gives NONE, and a count equal to maxSelectCount gives ALL_SELECT.
                // Otherwise the result is ALL_SELECT if every unflagged item is still found in
                // selectedProducts, else SELECT for a positive count and NONE otherwise. A null
                // count skips both early tests and falls through to the later checks.
                Integer value = selectedCount.getValue();
                if (value == null || value.intValue() != 0) {
                    Integer value2 = selectedCount.getValue();
                    if (value2 != null && value2.intValue() == viewModel.maxSelectCount) {
                        selectType = SelectType.ALL_SELECT;
                    } else {
                        Iterator it = arrayList.iterator();
                        int i2 = 0;
                        while (it.hasNext()) {
                            // Each item is converted with ProductItemKt.toProduct before the
                            // lookup, so matching relies on how the converted product compares in
                            // selectedProducts.contains.
                            if (viewModel.selectedProducts.contains(ProductItemKt.toProduct((ProductItem) it.next()))) {
                                i2++;
                            }
                        }
                        // An empty list, where every item is flagged selected, also matches here
                        // (0 == 0) and yields ALL_SELECT. For example, a count of 2 of 5 with
                        // three unflagged items all found in selectedProducts also gives
                        // ALL_SELECT.
                        if (i2 == arrayList.size()) {
                            selectType = SelectType.ALL_SELECT;
                        } else {
                            Integer value3 = selectedCount.getValue();
                            selectType = (value3 != null ? value3.intValue() : 0) > 0 ? SelectType.SELECT : SelectType.NONE;
                        }
                    }
                } else {
                    selectType = SelectType.NONE;
                }
                // The checkbox shows three states: checked for all, activated but unchecked for
                // partial, and neither for none.
                switch (selectType) {
                    case SELECT:
                        binding.cbSelectAll.setChecked(false);
                        binding.cbSelectAll.setActivated(true);
                        break;
                    case ALL_SELECT:
                        binding.cbSelectAll.setChecked(true);
                        binding.cbSelectAll.setActivated(false);
                        break;
                    case NONE:
                        binding.cbSelectAll.setChecked(false);
                        binding.cbSelectAll.setActivated(false);
                        break;
                    default:
                        StartupHelper.throwUnreachableBranch();
                        return null;
                }
                return UnitValue.INSTANCE;
            default:
                // Any value other than EMPTY or ERROR is treated as content.
                UiState uiState = (UiState) obj;
                Mc2DialogProductSelectListBinding binding2 = catalogProductListSelectDialog.getBinding();
                // Empty with a keyword shows the
                // no-search-result view and keeps the search bar. Empty without one shows the
                // no-data view with add product and hides search.
                if (uiState == UiState.EMPTY) {
                    // Both EMPTY cases hide the bottom bar and the error layout before choosing
                    // which empty view to show.
                    binding2.layoutBottom.setVisibility(8);
                    binding2.layoutError.getRoot().setVisibility(8);
                    if (catalogProductListSelectDialog.getViewModel().hasKeyword()) {
                        ((Mc2DialogProductSelectListBinding) catalogProductListSelectDialog.getBinding()).addProduct.setVisibility(8);
                        binding2.layoutNoData.getRoot().setVisibility(8);
                        binding2.layoutNoSearchResult.getRoot().setVisibility(0);
                        binding2.searchLayout.setVisibility(0);
                    } else {
                        ((Mc2DialogProductSelectListBinding) catalogProductListSelectDialog.getBinding()).addProduct.setVisibility(0);
                        binding2.layoutNoData.getRoot().setVisibility(0);
                        binding2.layoutNoData.tvMsg.setText(catalogProductListSelectDialog.getString(com.eltator.admin.R.string.app_mc_catalog_manage_now_no));
                        binding2.layoutNoData.ivImage.setImageResource(com.eltator.admin.R.drawable.common_img_no_search_result);
                        binding2.layoutNoSearchResult.getRoot().setVisibility(8);
                        binding2.searchLayout.setVisibility(8);
                    }
                } else if (uiState == UiState.ERROR) {
                    ((Mc2DialogProductSelectListBinding) catalogProductListSelectDialog.getBinding()).addProduct.setVisibility(8);
                    // ERROR keeps the search bar and shows the error layout with a retry button.
                    // The network-failed tip is visible only while a keyword is set.
                    binding2.layoutBottom.setVisibility(8);
                    binding2.searchLayout.setVisibility(0);
                    binding2.layoutNoSearchResult.getRoot().setVisibility(8);
                    binding2.layoutNoData.getRoot().setVisibility(8);
                    binding2.layoutError.getRoot().setVisibility(0);
                    TextView textView = binding2.layoutError.tvTip;
                    textView.setVisibility(catalogProductListSelectDialog.getViewModel().hasKeyword() ? 0 : 8);
                    binding2.layoutError.tvTip.setText(catalogProductListSelectDialog.getString(com.eltator.admin.R.string.Common_NetworkConnectionIsFailed1));
                    View btnRetry = binding2.layoutError.btnRetry;
                    btnRetry.getClass();
                    btnRetry.setVisibility(0);
                    // A new CatalogDialogClickListener with index 1 is bound each time this state
                    // is entered, replacing the previous listener.
                    binding2.layoutError.btnRetry.setOnClickListener(new CatalogDialogClickListener(catalogProductListSelectDialog, 1));
                } else {
                    ((Mc2DialogProductSelectListBinding) catalogProductListSelectDialog.getBinding()).addProduct.setVisibility(8);
                    // Content shows the bottom bar and the search bar and hides every placeholder
                    // as well as the add-product button.
                    binding2.layoutBottom.setVisibility(0);
                    binding2.searchLayout.setVisibility(0);
                    binding2.layoutNoSearchResult.getRoot().setVisibility(8);
                    binding2.layoutNoData.getRoot().setVisibility(8);
                    binding2.layoutError.getRoot().setVisibility(8);
                }
                return UnitValue.INSTANCE;
        }
    }
}
