/*
 * A single Function1 whose kind field picks one of nine handlers for a
 * DiscountSelectProductFragment. Kinds 0 and 1 merge picker results into the selected sortations
 * or products, and 2 and 3 replace those lists from observed data. Kind 4 reacts to UI state, 5
 * applies a confirmed product type, and 6 opens the matching picker dialog. Kind 7 stores
 * onlyOnce, and any other kind stores productGetCount. The fragment's selectedProducts and
 * selectedSortations lists are the shared state. Kind 6 wires kinds 0 and 1 of this class as the
 * pickers' result callbacks, so picker results come back here, and every handler returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.baseui.UiState;
import com.eltator.common.ui.list.select.SelectConfig;
import com.eltator.common.ui.select.SelectResult;
import com.eltator.discount.databinding.DiscountSelectProductFragmentBinding;
import com.eltator.discount.ui.DiscountSelectProductFragment;
import com.eltator.discount.ui.model.DiscountProductType;
import com.eltator.discount.ui.vm.DiscountSelectProductPageVM;
import com.eltator.product.api.model.ProductItem;
import com.eltator.product.api.model.ProductSortation;
import com.eltator.product.api.model.SortationInfo;
import com.eltator.product.api.select.SelectProductConfig;
import com.eltator.product.api.select.SelectProductDialog;
import com.eltator.product.api.select.SelectProductSortationDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class DiscountSelectProductCallback implements Function1 {
    public final int kind;
    public final DiscountSelectProductFragment fragment;

    public DiscountSelectProductCallback(DiscountSelectProductFragment discountSelectProductFragment, int kind) {
        this.kind = kind;
        this.fragment = discountSelectProductFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SelectResult selectResult = (SelectResult) obj;
                ArrayList<ProductItem> cachedProducts = DiscountSelectProductFragment.cachedProducts;
                // getClass() serves as a null check: a null result throws NullPointerException
                // before any list is touched. The same idiom guards kinds 1, 5, 6, 7 and the
                // default kind.
                selectResult.getClass();
                // Removal goes through the iterator, so deleting while walking the ArrayList does
                // not throw ConcurrentModificationException.
                Iterator it = this.fragment.selectedSortations.iterator();
                while (true) {
                    Iterator iterator = (Iterator) it;
                    if (iterator.hasNext()) {
                        ProductSortation productSortation = (ProductSortation) iterator.next();
                        List deletedIds = selectResult.getDeletedIds();
                        SortationInfo sortation = productSortation.getSortation();
                        // A sortation with no SortationInfo is matched against null, so it is
                        // removed only if deletedIds itself holds a null.
                        if (kotlin.collections.CollectionsKt.contains(deletedIds, sortation != null ? sortation.getSortationId() : null)) {
                            iterator.remove();
                        }
                    } else {
                        // Added items are inserted at index 0 after deletions. With selected [A,
                        // B], deleted [B] and added [C], the result is [C, A].
                        this.fragment.selectedSortations.addAll(0, selectResult.getAddedItems());
                        DiscountSelectProductPageVM viewModel = this.fragment.getViewModel();
                        DiscountSelectProductFragment discountSelectProductFragment = this.fragment;
                        ArrayList<ProductSortation> sortations = discountSelectProductFragment.selectedSortations;
                        // The view model receives a new ArrayList copy, so later in-place edits to
                        // the fragment's list do not alter the value already set.
                        viewModel.sortations.setValue(new ArrayList(sortations));
                        this.fragment.refreshSortationAdapter();
                        return UnitResult.INSTANCE;
                    }
                }
            case 1:
                SelectResult selectResult2 = (SelectResult) obj;
                ArrayList<ProductItem> cachedProducts2 = DiscountSelectProductFragment.cachedProducts;
                selectResult2.getClass();
                Iterator it3 = this.fragment.selectedProducts.iterator();
                while (true) {
                    Iterator iterator = (Iterator) it3;
                    if (iterator.hasNext()) {
                        // Unlike kind 0, products are matched directly by getSpuSeq, with the same
                        // front insertion and view-model copy afterward.
                        if (selectResult2.getDeletedIds().contains(((ProductItem) iterator.next()).getSpuSeq())) {
                            iterator.remove();
                        }
                    } else {
                        this.fragment.selectedProducts.addAll(0, selectResult2.getAddedItems());
                        DiscountSelectProductPageVM viewModel = this.fragment.getViewModel();
                        ArrayList<ProductItem> products = this.fragment.selectedProducts;
                        viewModel.products.setValue(new ArrayList(products));
                        this.fragment.refreshProductAdapter();
                        return UnitResult.INSTANCE;
                    }
                }
            case 2:
                List list = (List) obj;
                ArrayList<ProductItem> selectedProducts = this.fragment.selectedProducts;
                // The list is cleared and refilled in place, keeping the same ArrayList object
                // that kinds 0, 1 and 6 read; a null input leaves it empty.
                selectedProducts.clear();
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                selectedProducts.addAll(list);
                // The adapter is redrawn only when products are the current type and the page is
                // already in CONTENT state; otherwise the new list is just stored.
                if (this.fragment.productType == DiscountProductType.PRODUCT && this.fragment.getViewModel().stateCopy.getValue() == UiState.CONTENT) {
                    this.fragment.refreshProductAdapter();
                }
                return UnitResult.INSTANCE;
            case 3:
                List list2 = (List) obj;
                ArrayList<ProductSortation> selectedSortations = this.fragment.selectedSortations;
                selectedSortations.clear();
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }
                selectedSortations.addAll(list2);
                // Same rule as kind 2, applied to sortations and the PRODUCT_SORTATION type.
                if (this.fragment.productType == DiscountProductType.PRODUCT_SORTATION && this.fragment.getViewModel().stateCopy.getValue() == UiState.CONTENT) {
                    this.fragment.refreshSortationAdapter();
                }
                return UnitResult.INSTANCE;
            case 4:
                UiState uiState = (UiState) obj;
                ArrayList<ProductItem> cachedProducts3 = DiscountSelectProductFragment.cachedProducts;
                // A null state changes nothing and still returns UnitResult.INSTANCE.
                if (uiState != null) {
                    // The state goes through the fragment's generated WhenMappings table to cases
                    // 1 to 3; any other value from the table changes nothing.
                    int stateCase = DiscountSelectProductFragment.WhenMappings.$SwitchMap$com$eltator$baseui$UiState[uiState.ordinal()];
                    if (stateCase == 1) {
                        ((DiscountSelectProductFragmentBinding) this.fragment.getBinding()).stateLayout.setViewState(3);
                    } else if (stateCase == 2) {
                        ((DiscountSelectProductFragmentBinding) this.fragment.getBinding()).stateLayout.setViewState(0);
                        DiscountProductType discountProductType = this.fragment.productType;
                        // Which adapter is redrawn follows productType; any type not named here,
                        // including null, falls through to refreshAllAdapter.
                        if (discountProductType == DiscountProductType.PRODUCT_SORTATION) {
                            this.fragment.refreshSortationAdapter();
                        } else if (discountProductType == DiscountProductType.PRODUCT) {
                            this.fragment.refreshProductAdapter();
                        } else if (discountProductType == DiscountProductType.PRODUCT_SKU) {
                            this.fragment.refreshSkuAdapter();
                        } else {
                            this.fragment.refreshAllAdapter();
                        }
                    } else if (stateCase == 3) {
                        ((DiscountSelectProductFragmentBinding) this.fragment.getBinding()).stateLayout.setViewState(1);
                        View retryButton = ((DiscountSelectProductFragmentBinding) this.fragment.getBinding()).stateLayout.findViewById(R.id.btn_retry);
                        // When the state layout has no btn_retry view, nothing is bound; when it
                        // has one, the view is made visible and bound to a
                        // DiscountFragmentClickAction of kind 8.
                        if (retryButton != null) {
                            retryButton.setVisibility(0);
                            ViewClickBinder.bind(retryButton, new DiscountFragmentClickAction(this.fragment, 8));
                        }
                    }
                }
                return UnitResult.INSTANCE;
            case 5:
                DiscountProductType discountProductType2 = (DiscountProductType) obj;
                ArrayList<ProductItem> cachedProducts4 = DiscountSelectProductFragment.cachedProducts;
                discountProductType2.getClass();
                // confirmed is set before the type is examined, so it becomes true for every
                // non-null type.
                this.fragment.confirmed = true;
                // PRODUCT_SORTATION and PRODUCT pass straight to setProductType, and any type not
                // named in this chain becomes ALL.
                if (discountProductType2 == DiscountProductType.PRODUCT_SORTATION) {
                    this.fragment.setProductType(DiscountProductType.PRODUCT_SORTATION);
                } else if (discountProductType2 == DiscountProductType.PRODUCT) {
                    this.fragment.setProductType(DiscountProductType.PRODUCT);
                } else if (discountProductType2 == DiscountProductType.PRODUCT_SKU) {
                    this.fragment.refreshSkuAdapter();
                } else {
                    this.fragment.setProductType(DiscountProductType.ALL);
                }
                return UnitResult.INSTANCE;
            case 6:
                DiscountProductType discountProductType3 = (DiscountProductType) obj;
                ArrayList<ProductItem> cachedProducts5 = DiscountSelectProductFragment.cachedProducts;
                discountProductType3.getClass();
                this.fragment.confirmed = true;
                // Only the sortation and product types open a picker; any other type only sets
                // confirmed.
                if (discountProductType3 == DiscountProductType.PRODUCT_SORTATION) {
                    DiscountSelectProductFragment discountSelectProductFragment = this.fragment;
                    Context context = discountSelectProductFragment.requireContext();
                    SelectConfig selectConfig = new SelectConfig();
                    selectConfig.setShowSelectAll(true);
                    selectConfig.setHideCancel(true);
                    selectConfig.setSearchHint(discountSelectProductFragment.i0(R.string.product_sortation_search_hint));
                    UnitResult unit = UnitResult.INSTANCE;
                    ArrayList<ProductSortation> sortations = this.fragment.selectedSortations;
                    // The picker is preselected with the current sortation ids. A sortation
                    // without info or id is sent as an empty string, so every selected sortation
                    // still contributes one entry.
                    ArrayList sortationIds = new ArrayList(CollectionUtils.sizeOrDefault(sortations));
                    Iterator<ProductSortation> sortationIterator = sortations.iterator();
                    while (sortationIterator.hasNext()) {
                        SortationInfo sortation2 = sortationIterator.next().getSortation();
                        String sortationId = sortation2 != null ? sortation2.getSortationId() : null;
                        if (sortationId == null) {
                            sortationId = "";
                        }
                        sortationIds.add(sortationId);
                    }
                    // Kind 0 of this class is the result callback, so the dialog's result is
                    // merged back into selectedSortations as traced above.
                    DiscountSelectProductCallback discountSelectProductCallback = new DiscountSelectProductCallback(this.fragment, 0);
                    DispatchFunction dispatchFunction = new DispatchFunction(25);
                    DiscountSelectProductAction selectAction = new DiscountSelectProductAction(this.fragment, 0);
                    SelectProductSortationDialog selectProductSortationDialog = new SelectProductSortationDialog(selectConfig, sortationIds);
                    selectProductSortationDialog.resultCallback = discountSelectProductCallback;
                    selectProductSortationDialog.countCallback = dispatchFunction;
                    selectProductSortationDialog.selectCallback = selectAction;
                    selectProductSortationDialog.showFromContext(context);
                } else if (discountProductType3 == DiscountProductType.PRODUCT) {
                    DiscountSelectProductFragment discountSelectProductFragment2 = this.fragment;
                    Context context2 = discountSelectProductFragment2.requireContext();
                    SelectProductConfig selectProductConfig = new SelectProductConfig();
                    selectProductConfig.setHideCancel(true);
                    selectProductConfig.setSearchHint(discountSelectProductFragment2.i0(R.string.draft_search_product_name));
                    selectProductConfig.setShowSelectAll(true);
                    selectProductConfig.setStock(false);
                    selectProductConfig.setShelves(Boolean.TRUE);
                    selectProductConfig.setSoldOut(Boolean.FALSE);
                    selectProductConfig.setScope((String) null);
                    UnitResult unit2 = UnitResult.INSTANCE;
                    ArrayList<ProductItem> products = this.fragment.selectedProducts;
                    // The product picker is preselected by spu sequence; unlike sortation ids, a
                    // null getSpuSeq is passed through as null.
                    ArrayList spuSeqs = new ArrayList(CollectionUtils.sizeOrDefault(products));
                    Iterator<ProductItem> productIterator = products.iterator();
                    while (productIterator.hasNext()) {
                        spuSeqs.add(productIterator.next().getSpuSeq());
                    }
                    // Kind 1 of this class merges the picked products back into selectedProducts.
                    DiscountSelectProductCallback discountSelectProductCallback2 = new DiscountSelectProductCallback(this.fragment, 1);
                    DispatchFunction dispatchFunction2 = new DispatchFunction(26);
                    DiscountSelectProductAction selectAction2 = new DiscountSelectProductAction(this.fragment, 1);
                    SelectProductDialog selectProductDialog = new SelectProductDialog(selectProductConfig, spuSeqs);
                    selectProductDialog.resultCallback = discountSelectProductCallback2;
                    selectProductDialog.countCallback = dispatchFunction2;
                    selectProductDialog.selectCallback = selectAction2;
                    selectProductDialog.showFromContext(context2);
                }
                return UnitResult.INSTANCE;
            case 7:
                Boolean bool = (Boolean) obj;
                // Kind 7 and the default kind both reject null through getClass(), then set
                // confirmed and store the value on the fragment.
                bool.getClass();
                this.fragment.confirmed = true;
                Boolean bool2 = bool;
                this.fragment.onlyOnce = bool2;
                return UnitResult.INSTANCE;
            default:
                // Any kind above 7, or a negative one, lands here and expects an Integer argument.
                Integer num = (Integer) obj;
                num.getClass();
                this.fragment.confirmed = true;
                this.fragment.productGetCount = num;
                return UnitResult.INSTANCE;
        }
    }
}
