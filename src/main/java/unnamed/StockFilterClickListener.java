/*
 * Handles the clicks of the stock product filter screen, with clickType choosing the action. Types
 * 0 to 4 open a selection dialog (category, sale channel, product state, tags, defined tags),
 * preselected with the ids held in the matching StockFillterVm LiveData. Types 5 to 8 open a
 * FillterStockDialog for the promise, available, unavailable or actual stock filter. Each dialog
 * reports back through a FilterResultListener bound to the fragment. Type 9 collects every filter
 * into a FillterCombindData, posts it on the EventBus and finishes the activity; any other type
 * clears all filters.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.R;
import com.eltator.common.ui.list.select.SelectConfig;
import com.eltator.product.api.model.DefinedTagVo;
import com.eltator.product.api.model.SortationSelectorV2Vo;
import com.eltator.product.api.model.StoreInstallChannelDTO;
import com.eltator.product.api.model.TagSelectorVo;
import com.eltator.product.ui.fillter.BaseFillterStockTags;
import com.eltator.product.ui.fillter.FillterActualStock;
import com.eltator.product.ui.fillter.FillterCategory;
import com.eltator.product.ui.fillter.FillterCombindData;
import com.eltator.product.ui.fillter.FillterData;
import com.eltator.product.ui.fillter.FillterDefinedTags;
import com.eltator.product.ui.fillter.FillterPromiseStock;
import com.eltator.product.ui.fillter.FillterSaleChannel;
import com.eltator.product.ui.fillter.FillterSaleStock;
import com.eltator.product.ui.fillter.FillterStateItem;
import com.eltator.product.ui.fillter.FillterTagItem;
import com.eltator.product.ui.fillter.FillterUnavaliableStock;
import com.eltator.product.ui.fillter.StockProductFillterFragment;
import com.eltator.product.ui.fillter.category.FillterCategoryDialog;
import com.eltator.product.ui.fillter.channel.FillterSaleChannelDialog;
import com.eltator.product.ui.fillter.state.FillterState;
import com.eltator.product.ui.fillter.state.FillterStateDialog;
import com.eltator.product.ui.fillter.stock.FillterStockDialog;
import com.eltator.product.ui.fillter.tags.FillterTagsDialog;
import com.eltator.product.ui.fillter.tags2.FillterTagsDialog2;
import com.eltator.product.ui.fillter.vm.StockFillterVm;

import java.util.ArrayList;

public final class StockFilterClickListener implements View.OnClickListener {
    /**
     * Set once per listener; 0 to 9 select the actions in onClick, and any other value falls
     * through to the reset branch.
     */
    public final int clickType;
    /**
     * Supplies both the ViewModel that holds the current filters and the activity that hosts the
     * dialogs.
     */
    public final StockProductFillterFragment fragment;

    public StockFilterClickListener(StockProductFillterFragment fragment, int i) {
        this.clickType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // These locals are declared up front because the chained null checks in the state, tag and
        // defined-tag cases assign them inside conditions.
        FillterState fillterState;
        String key;
        String tagId;
        String customCategoryId;
        ArrayList arrayList;
        switch (this.clickType) {
            // Category picker: a single choice with search hint and no cancel button, preselecting
            // the sortation id of the currently chosen category.
            case 0:
                StockProductFillterFragment stockProductFillterFragment = this.fragment;
                FragmentActivity fragmentActivity = stockProductFillterFragment.getActivity();
                // With no attached activity there is nothing to host the dialog, so the click does
                // nothing; the same guard appears in every dialog case.
                if (fragmentActivity != null) {
                    FillterData value = ((StockFillterVm) stockProductFillterFragment.getViewModel()).categoryFilter.getValue();
                    FillterData.FillterItem categoryItem = null;
                    if (value != null) {
                        // Only the first category item is read, which matches the picker's limit
                        // of one selection.
                        categoryItem = kotlin.collections.CollectionsKt.firstOrNull(value.fillterTags);
                    }
                    FillterCategory fillterCategory = categoryItem instanceof FillterCategory ? (FillterCategory) categoryItem : null;
                    String sortationId = null;
                    if (fillterCategory != null) {
                        SortationSelectorV2Vo sortationSelectorV2Vo = fillterCategory.item;
                        if (sortationSelectorV2Vo != null) {
                            sortationId = sortationSelectorV2Vo.getSortationId();
                        }
                    }
                    // Category results come back through a FilterResultListener built with mode 1;
                    // each case uses its own mode so results reach the right filter.
                    FilterResultListener resultListener = new FilterResultListener(stockProductFillterFragment, 1);
                    SelectConfig selectConfig = new SelectConfig();
                    selectConfig.setHideCancel(true);
                    selectConfig.setSearchHint(AppContextHolder.getAppContext().getString(R.string.product_fillter_category_hint));
                    selectConfig.setMax(1);
                    // A missing sortation id becomes a one-element list holding an empty string,
                    // not an empty list; with no category chosen the dialog receives [""].
                    ArrayList<String> arrayListOf = Lists.arrayListOf(new String[]{sortationId != null ? sortationId : ""});
                    FillterCategoryDialog fillterCategoryDialog = new FillterCategoryDialog(selectConfig, arrayListOf);
                    // The callback is attached before the dialog is shown, so the first result
                    // already reaches the fragment.
                    fillterCategoryDialog.resultCallback = new UiCallback(resultListener, 11);
                    fillterCategoryDialog.showFromContext(fragmentActivity);
                }
                break;
            // Sale channel picker with search hidden, preselecting the channel ids of the
            // currently chosen channels.
            case 1:
                StockProductFillterFragment stockProductFillterFragment2 = this.fragment;
                FragmentActivity fragmentActivity2 = stockProductFillterFragment2.getActivity();
                if (fragmentActivity2 != null) {
                    FillterData value2 = ((StockFillterVm) stockProductFillterFragment2.getViewModel()).saleChannelFilter.getValue();
                    // Stays null when the LiveData has no value, so the dialog then receives null
                    // instead of an empty list.
                    ArrayList<String> arrayList2 = null;
                    if (value2 != null) {
                        // The list is sized from fillterTags, and one entry is added per item, so
                        // positions follow the filter list.
                        arrayList2 = new ArrayList<>(Iterables.collectionSizeOrDefault(value2.fillterTags));
                        for (FillterData.FillterItem fillterItem : value2.fillterTags) {
                            // An item that is not a FillterSaleChannel, or that has no DTO or id,
                            // adds an empty string. For example, a channel with id "7" followed by
                            // a foreign item gives ["7", ""].
                            FillterSaleChannel fillterSaleChannel = fillterItem instanceof FillterSaleChannel ? (FillterSaleChannel) fillterItem : null;
                            String channelId = "";
                            if (fillterSaleChannel != null) {
                                StoreInstallChannelDTO storeInstallChannelDTO = fillterSaleChannel.item;
                                if (storeInstallChannelDTO != null) {
                                    channelId = storeInstallChannelDTO.getChannelId();
                                }
                                if (channelId == null) {
                                    channelId = "";
                                }
                            }
                            arrayList2.add(channelId);
                        }
                    }
                    FilterResultListener resultListener2 = new FilterResultListener(stockProductFillterFragment2, 5);
                    SelectConfig selectConfig2 = new SelectConfig();
                    selectConfig2.setShowSearch(false);
                    FillterSaleChannelDialog fillterSaleChannelDialog = new FillterSaleChannelDialog(selectConfig2, arrayList2);
                    fillterSaleChannelDialog.resultCallback = new UiCallback(resultListener2, 15);
                    fillterSaleChannelDialog.showFromContext(fragmentActivity2);
                }
                break;
            // Product state picker with neither cancel nor search, preselecting each chosen
            // state's key.
            case 2:
                StockProductFillterFragment stockProductFillterFragment3 = this.fragment;
                FragmentActivity fragmentActivity3 = stockProductFillterFragment3.getActivity();
                if (fragmentActivity3 != null) {
                    FillterData value3 = ((StockFillterVm) stockProductFillterFragment3.getViewModel()).productStateFilter.getValue();
                    ArrayList<String> arrayList3 = null;
                    if (value3 != null) {
                        arrayList3 = new ArrayList<>(Iterables.collectionSizeOrDefault(value3.fillterTags));
                        for (FillterData.FillterItem fillterItem : value3.fillterTags) {
                            FillterStateItem fillterStateItem = fillterItem instanceof FillterStateItem ? (FillterStateItem) fillterItem : null;
                            String str = "";
                            // The chained condition falls back to an empty string whenever the
                            // item, its FillterState or its key is missing, keeping one entry per
                            // filter item.
                            if (fillterStateItem != null && (fillterState = fillterStateItem.item) != null && (key = fillterState.getKey()) != null) {
                                str = key;
                            }
                            arrayList3.add(str);
                        }
                    }
                    // State results use listener mode 2.
                    FilterResultListener resultListener3 = new FilterResultListener(stockProductFillterFragment3, 2);
                    SelectConfig selectConfig3 = new SelectConfig();
                    selectConfig3.setHideCancel(true);
                    selectConfig3.setShowSearch(false);
                    FillterStateDialog fillterStateDialog = new FillterStateDialog(selectConfig3, arrayList3);
                    fillterStateDialog.resultCallback = new UiCallback(resultListener3, 17);
                    fillterStateDialog.showFromContext(fragmentActivity3);
                }
                break;
            // Tag picker with a search hint and no cancel, preselecting tag ids collected the same
            // way as the other lists, with an empty string for each missing id.
            case 3:
                StockProductFillterFragment stockProductFillterFragment4 = this.fragment;
                FragmentActivity fragmentActivity4 = stockProductFillterFragment4.getActivity();
                if (fragmentActivity4 != null) {
                    FillterData value4 = ((StockFillterVm) stockProductFillterFragment4.getViewModel()).tagFilter.getValue();
                    ArrayList<String> arrayList4 = null;
                    if (value4 != null) {
                        arrayList4 = new ArrayList<>(Iterables.collectionSizeOrDefault(value4.fillterTags));
                        for (FillterData.FillterItem fillterItem : value4.fillterTags) {
                            FillterTagItem fillterTagItem = fillterItem instanceof FillterTagItem ? (FillterTagItem) fillterItem : null;
                            String str2 = "";
                            if (fillterTagItem != null) {
                                TagSelectorVo tagSelectorVo = fillterTagItem.item;
                                // A missing TagSelectorVo and a null tag id both end as an empty
                                // string, handled by the two separate checks.
                                if (tagSelectorVo != null) {
                                    tagId = tagSelectorVo.getTagId();
                                } else {
                                    tagId = "";
                                }
                                if (tagId == null) {
                                    tagId = "";
                                }
                                str2 = tagId;
                            }
                            arrayList4.add(str2);
                        }
                    }
                    FilterResultListener resultListener4 = new FilterResultListener(stockProductFillterFragment4, 3);
                    SelectConfig selectConfig4 = new SelectConfig();
                    selectConfig4.setHideCancel(true);
                    selectConfig4.setSearchHint(AppContextHolder.getAppContext().getString(R.string.product_fillter_tags_hint));
                    FillterTagsDialog fillterTagsDialog = new FillterTagsDialog(selectConfig4, arrayList4);
                    fillterTagsDialog.resultCallback = new UiCallback(resultListener4, 19);
                    fillterTagsDialog.showFromContext(fragmentActivity4);
                }
                break;
            // Defined-tag picker backed by FillterTagsDialog2, preselecting each chosen tag's
            // custom category id. It reuses the tag search hint.
            case 4:
                StockProductFillterFragment stockProductFillterFragment5 = this.fragment;
                FragmentActivity fragmentActivity5 = stockProductFillterFragment5.getActivity();
                if (fragmentActivity5 != null) {
                    FillterData value5 = ((StockFillterVm) stockProductFillterFragment5.getViewModel()).definedTagFilter.getValue();
                    ArrayList<String> arrayList5 = null;
                    if (value5 != null) {
                        arrayList5 = new ArrayList<>(Iterables.collectionSizeOrDefault(value5.fillterTags));
                        for (FillterData.FillterItem fillterItem : value5.fillterTags) {
                            FillterDefinedTags fillterDefinedTags = fillterItem instanceof FillterDefinedTags ? (FillterDefinedTags) fillterItem : null;
                            String str3 = "";
                            if (fillterDefinedTags != null) {
                                DefinedTagVo definedTagVo = fillterDefinedTags.item;
                                // As with tags, a missing DefinedTagVo or a null custom category
                                // id both end as an empty string.
                                if (definedTagVo != null) {
                                    customCategoryId = definedTagVo.getCustomCategoryId();
                                } else {
                                    customCategoryId = "";
                                }
                                if (customCategoryId == null) {
                                    customCategoryId = "";
                                }
                                str3 = customCategoryId;
                            }
                            arrayList5.add(str3);
                        }
                    }
                    FilterResultListener resultListener5 = new FilterResultListener(stockProductFillterFragment5, 6);
                    SelectConfig selectConfig5 = new SelectConfig();
                    selectConfig5.setHideCancel(true);
                    selectConfig5.setSearchHint(AppContextHolder.getAppContext().getString(R.string.product_fillter_tags_hint));
                    FillterTagsDialog2 fillterTagsDialog2 = new FillterTagsDialog2(selectConfig5, arrayList5);
                    fillterTagsDialog2.resultCallback = new UiCallback(resultListener5, 20);
                    fillterTagsDialog2.showFromContext(fragmentActivity5);
                }
                break;
            // Promise stock editor: it starts from the first item of the promise stock filter, or
            // from a new FillterPromiseStock built with two nulls when nothing is set. The dialog
            // therefore always gets a non-null starting value.
            case 5:
                StockProductFillterFragment stockProductFillterFragment6 = this.fragment;
                FragmentActivity fragmentActivity6 = stockProductFillterFragment6.getActivity();
                if (fragmentActivity6 != null) {
                    FillterStockDialog fillterStockDialog = new FillterStockDialog();
                    FillterData value6 = ((StockFillterVm) stockProductFillterFragment6.getViewModel()).promiseStockFilter.getValue();
                    FillterData.FillterItem promiseItem = value6 != null ? kotlin.collections.CollectionsKt.firstOrNull(value6.fillterTags) : null;
                    FillterPromiseStock fillterPromiseStock = promiseItem instanceof FillterPromiseStock ? (FillterPromiseStock) promiseItem : null;
                    if (fillterPromiseStock == null) {
                        fillterPromiseStock = new FillterPromiseStock(null, null);
                    }
                    FilterResultListener resultListener6 = new FilterResultListener(stockProductFillterFragment6, 0);
                    // The dialog receives the result of copy() rather than the object held in the
                    // LiveData, and confirmed tags go to the listener built with mode 0.
                    fillterStockDialog.stockTags = ((BaseFillterStockTags) fillterPromiseStock).copy();
                    fillterStockDialog.onTagsConfirmed = resultListener6;
                    fillterStockDialog.showFromContext(fragmentActivity6);
                }
                break;
            // Same flow for the available stock filter: FillterSaleStock with listener mode 4, and
            // an empty FillterSaleStock when none is set.
            case 6:
                StockProductFillterFragment stockProductFillterFragment7 = this.fragment;
                FragmentActivity fragmentActivity7 = stockProductFillterFragment7.getActivity();
                if (fragmentActivity7 != null) {
                    FillterStockDialog fillterStockDialog2 = new FillterStockDialog();
                    FillterData value7 = ((StockFillterVm) stockProductFillterFragment7.getViewModel()).availableStockFilter.getValue();
                    FillterData.FillterItem saleStockItem = value7 != null ? kotlin.collections.CollectionsKt.firstOrNull(value7.fillterTags) : null;
                    FillterSaleStock fillterSaleStock = saleStockItem instanceof FillterSaleStock ? (FillterSaleStock) saleStockItem : null;
                    if (fillterSaleStock == null) {
                        fillterSaleStock = new FillterSaleStock(null, null);
                    }
                    FilterResultListener resultListener7 = new FilterResultListener(stockProductFillterFragment7, 4);
                    fillterStockDialog2.stockTags = ((BaseFillterStockTags) fillterSaleStock).copy();
                    fillterStockDialog2.onTagsConfirmed = resultListener7;
                    fillterStockDialog2.showFromContext(fragmentActivity7);
                }
                break;
            // Same flow for the unavailable stock filter: FillterUnavaliableStock with listener
            // mode 7.
            case 7:
                StockProductFillterFragment stockProductFillterFragment8 = this.fragment;
                FragmentActivity fragmentActivity8 = stockProductFillterFragment8.getActivity();
                if (fragmentActivity8 != null) {
                    FillterStockDialog fillterStockDialog3 = new FillterStockDialog();
                    FillterData value8 = ((StockFillterVm) stockProductFillterFragment8.getViewModel()).unavailableStockFilter.getValue();
                    FillterData.FillterItem unavailableItem = value8 != null ? kotlin.collections.CollectionsKt.firstOrNull(value8.fillterTags) : null;
                    FillterUnavaliableStock fillterUnavaliableStock = unavailableItem instanceof FillterUnavaliableStock ? (FillterUnavaliableStock) unavailableItem : null;
                    if (fillterUnavaliableStock == null) {
                        fillterUnavaliableStock = new FillterUnavaliableStock(null, null);
                    }
                    FilterResultListener resultListener8 = new FilterResultListener(stockProductFillterFragment8, 7);
                    fillterStockDialog3.stockTags = ((BaseFillterStockTags) fillterUnavaliableStock).copy();
                    fillterStockDialog3.onTagsConfirmed = resultListener8;
                    fillterStockDialog3.showFromContext(fragmentActivity8);
                }
                break;
            // Same flow for the actual stock filter: FillterActualStock with listener mode 8.
            case 8:
                StockProductFillterFragment stockProductFillterFragment9 = this.fragment;
                FragmentActivity fragmentActivity9 = stockProductFillterFragment9.getActivity();
                if (fragmentActivity9 != null) {
                    FillterStockDialog fillterStockDialog4 = new FillterStockDialog();
                    FillterData value9 = ((StockFillterVm) stockProductFillterFragment9.getViewModel()).actualStockFilter.getValue();
                    FillterData.FillterItem actualItem = value9 != null ? kotlin.collections.CollectionsKt.firstOrNull(value9.fillterTags) : null;
                    FillterActualStock fillterActualStock = actualItem instanceof FillterActualStock ? (FillterActualStock) actualItem : null;
                    if (fillterActualStock == null) {
                        fillterActualStock = new FillterActualStock(null, null);
                    }
                    FilterResultListener resultListener9 = new FilterResultListener(stockProductFillterFragment9, 8);
                    fillterStockDialog4.stockTags = ((BaseFillterStockTags) fillterActualStock).copy();
                    fillterStockDialog4.onTagsConfirmed = resultListener9;
                    fillterStockDialog4.showFromContext(fragmentActivity9);
                }
                break;
            // Apply: snapshots every filter held by the ViewModel, posts them together and closes
            // the screen. Unlike the dialog cases, this branch does not check the activity before
            // reading the ViewModel.
            case 9:
                StockProductFillterFragment stockProductFillterFragment10 = this.fragment;
                StockFillterVm stockFillterVm = (StockFillterVm) stockProductFillterFragment10.getViewModel();
                FillterData value10 = stockFillterVm.categoryFilter.getValue();
                FillterData.FillterItem categoryItem2 = value10 != null ? kotlin.collections.CollectionsKt.firstOrNull(value10.fillterTags) : null;
                FillterCategory fillterCategory2 = categoryItem2 instanceof FillterCategory ? (FillterCategory) categoryItem2 : null;
                // The category is passed as the raw selector object, or null when no
                // FillterCategory is first in the list.
                SortationSelectorV2Vo sortationSelectorV2Vo2 = fillterCategory2 != null ? fillterCategory2.item : null;
                FillterData value11 = stockFillterVm.saleChannelFilter.getValue();
                // For each list filter, a LiveData with no value stays null, and an item of the
                // wrong type adds a null entry, so every list has one entry per filter item. For
                // example, two sale channel items where only the first matches give [dto, null].
                ArrayList arrayList6 = null;
                if (value11 != null) {
                    arrayList6 = new ArrayList(Iterables.collectionSizeOrDefault(value11.fillterTags));
                    for (FillterData.FillterItem fillterItem : value11.fillterTags) {
                        FillterSaleChannel fillterSaleChannel2 = fillterItem instanceof FillterSaleChannel ? (FillterSaleChannel) fillterItem : null;
                        arrayList6.add(fillterSaleChannel2 != null ? fillterSaleChannel2.item : null);
                    }
                }
                FillterData value12 = stockFillterVm.productStateFilter.getValue();
                if (value12 != null) {
                    arrayList = new ArrayList(Iterables.collectionSizeOrDefault(value12.fillterTags));
                    for (FillterData.FillterItem fillterItem : value12.fillterTags) {
                        FillterStateItem fillterStateItem2 = fillterItem instanceof FillterStateItem ? (FillterStateItem) fillterItem : null;
                        arrayList.add(fillterStateItem2 != null ? fillterStateItem2.item : null);
                    }
                } else {
                    arrayList = null;
                }
                FillterData value13 = stockFillterVm.tagFilter.getValue();
                ArrayList arrayList7 = null;
                if (value13 != null) {
                    arrayList7 = new ArrayList(Iterables.collectionSizeOrDefault(value13.fillterTags));
                    for (FillterData.FillterItem fillterItem : value13.fillterTags) {
                        FillterTagItem fillterTagItem2 = fillterItem instanceof FillterTagItem ? (FillterTagItem) fillterItem : null;
                        arrayList7.add(fillterTagItem2 != null ? fillterTagItem2.item : null);
                    }
                }
                FillterData value14 = stockFillterVm.definedTagFilter.getValue();
                ArrayList arrayList8 = null;
                if (value14 != null) {
                    arrayList8 = new ArrayList(Iterables.collectionSizeOrDefault(value14.fillterTags));
                    for (FillterData.FillterItem fillterItem : value14.fillterTags) {
                        FillterDefinedTags fillterDefinedTags2 = fillterItem instanceof FillterDefinedTags ? (FillterDefinedTags) fillterItem : null;
                        arrayList8.add(fillterDefinedTags2 != null ? fillterDefinedTags2.item : null);
                    }
                }
                // The four stock filters are passed as null when absent, unlike the stock dialog
                // cases, which build empty objects instead.
                FillterData value15 = stockFillterVm.promiseStockFilter.getValue();
                FillterData.FillterItem promiseItem2 = value15 != null ? kotlin.collections.CollectionsKt.firstOrNull(value15.fillterTags) : null;
                FillterPromiseStock fillterPromiseStock2 = promiseItem2 instanceof FillterPromiseStock ? (FillterPromiseStock) promiseItem2 : null;
                FillterData value16 = stockFillterVm.availableStockFilter.getValue();
                FillterData.FillterItem saleStockItem2 = value16 != null ? kotlin.collections.CollectionsKt.firstOrNull(value16.fillterTags) : null;
                FillterSaleStock fillterSaleStock2 = saleStockItem2 instanceof FillterSaleStock ? (FillterSaleStock) saleStockItem2 : null;
                FillterData value17 = stockFillterVm.unavailableStockFilter.getValue();
                FillterData.FillterItem unavailableItem2 = value17 != null ? kotlin.collections.CollectionsKt.firstOrNull(value17.fillterTags) : null;
                FillterUnavaliableStock fillterUnavaliableStock2 = unavailableItem2 instanceof FillterUnavaliableStock ? (FillterUnavaliableStock) unavailableItem2 : null;
                FillterData value18 = stockFillterVm.actualStockFilter.getValue();
                FillterData.FillterItem actualItem2 = value18 != null ? kotlin.collections.CollectionsKt.firstOrNull(value18.fillterTags) : null;
                FillterActualStock fillterActualStock2 = actualItem2 instanceof FillterActualStock ? (FillterActualStock) actualItem2 : null;
                FillterCombindData fillterCombindData = new FillterCombindData(sortationSelectorV2Vo2, arrayList6, arrayList, arrayList7, arrayList8, fillterPromiseStock2, fillterSaleStock2, fillterUnavaliableStock2, fillterActualStock2);
                // Every EventBus subscriber of FillterCombindData receives the snapshot before the
                // hosting activity is finished, and the finish is skipped if the fragment is
                // detached.
                EventBus.of(FillterCombindData.class).post(fillterCombindData);
                Activity activity = stockProductFillterFragment10.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            // Reset: every filter is emptied.
            default:
                StockProductFillterFragment stockProductFillterFragment11 = this.fragment;
                StockFillterVm stockFillterVm2 = (StockFillterVm) stockProductFillterFragment11.getViewModel();
                MutableLiveData categoryFilter = stockFillterVm2.categoryFilter;
                FillterData categoryData = (FillterData) categoryFilter.getValue();
                // The category filter is cleared in place on its existing FillterData, and nothing
                // happens when the LiveData has no value.
                if (categoryData != null) {
                    categoryData.fillterTags.clear();
                    // Set the same value again so observers see the cleared list
                    categoryFilter.setValue(categoryFilter.getValue());
                }
                // The other eight filters are reset by passing null to their StockFillterVm update
                // methods.
                stockFillterVm2.updateSaleChannelFilter(null);
                stockFillterVm2.updateProductStateFilter(null);
                stockFillterVm2.updateTagFilter(null);
                stockFillterVm2.updateDefinedTagFilter(null);
                stockFillterVm2.updatePromiseStockFilter(null);
                stockFillterVm2.updateAvailableStockFilter(null);
                stockFillterVm2.updateUnavailableStockFilter(null);
                stockFillterVm2.updateActualStockFilter(null);
                break;
        }
    }
}
