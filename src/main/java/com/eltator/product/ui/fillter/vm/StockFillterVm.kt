/*
 * Holds the state of a product stock filter panel as nine LiveData filters, each a titled
 * FillterData whose fillterTags list is edited in place. Selection screens feed the list filters
 * through SelectResult deltas, the category through a single replacement, and the four stock
 * ranges through whole objects. Each update method edits the list and then reassigns the same
 * value so observers redraw. The typed getters read the lists back, getResult bundles them into
 * one FillterCombindData, and reset empties all nine.
 */
package com.eltator.product.ui.fillter.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.ui.select.SelectResult
import com.eltator.product.api.model.DefinedTagVo
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.model.StoreInstallChannelDTO
import com.eltator.product.api.model.TagSelectorVo
import com.eltator.product.ui.fillter.FillterActualStock
import com.eltator.product.ui.fillter.FillterCategory
import com.eltator.product.ui.fillter.FillterCombindData
import com.eltator.product.ui.fillter.FillterData
import com.eltator.product.ui.fillter.FillterDefinedTags
import com.eltator.product.ui.fillter.FillterPromiseStock
import com.eltator.product.ui.fillter.FillterSaleChannel
import com.eltator.product.ui.fillter.FillterSaleStock
import com.eltator.product.ui.fillter.FillterStateItem
import com.eltator.product.ui.fillter.FillterTagItem
import com.eltator.product.ui.fillter.FillterUnavaliableStock
import com.eltator.product.ui.fillter.state.FillterState
import unnamed.StartupHelper

class StockFillterVm: BaseBizVM() {
    /**
     * Every filter starts with a title resolved once, when the view model is built, and an empty
     * list; the LiveData value is never swapped for a new FillterData, only its list is mutated.
     */
    val categoryFilter = MutableLiveData(
        FillterData(
            StartupHelper.getStringResource(R.string.product_fillter_category_title),
            arrayListOf()
        )
    )

    val saleChannelFilter = MutableLiveData(
        FillterData(
            StartupHelper.getStringResource(R.string.product_fillter_sale_channel_title),
            arrayListOf()
        )
    )
    val productStateFilter = MutableLiveData(
        FillterData(
            StartupHelper.getStringResource(R.string.product_fillter_product_state_title),
            arrayListOf()
        )
    )

    val tagFilter = MutableLiveData(
        FillterData(
            StartupHelper.getStringResource(R.string.product_fillter_tags_title),
            arrayListOf()
        )
    )

    val definedTagFilter = MutableLiveData(
        FillterData(
            StartupHelper.getStringResource(R.string.product_fillter_defined_tags_title2),
            arrayListOf()
        )
    )
    val promiseStockFilter = MutableLiveData(
        FillterData(
            StartupHelper.getStringResource(R.string.product_fillter_promise_stock_title),
            arrayListOf()
        )
    )

    val availableStockFilter = MutableLiveData(
        FillterData(
            StartupHelper.getStringResource(R.string.product_fillter_avaliable_stock_title),
            arrayListOf()
        )
    )

    val unavailableStockFilter = MutableLiveData(
        FillterData(
            StartupHelper.getStringResource(R.string.product_fillter_unavaliable_stock_title),
            arrayListOf()
        )
    )

    val actualStockFilter = MutableLiveData(
        FillterData(
            StartupHelper.getStringResource(R.string.product_fillter_actual_stock_title),
            arrayListOf()
        )
    )


    /** The selected category: the category filter's single entry, or null. */
    val category: FillterCategory?
        get() = categoryFilter.value?.fillterTags?.firstOrNull() as? FillterCategory

    /** The selected sale channels, or null when the filter holds no value. */
    val saleChannels: List<FillterSaleChannel>?
        get() = saleChannelFilter.value?.fillterTags?.filterIsInstance<FillterSaleChannel>()

    /** The selected product states, or null when the filter holds no value. */
    val productState: List<FillterStateItem>?
        get() = productStateFilter.value?.fillterTags?.filterIsInstance<FillterStateItem>()

    /** The selected tags, or null when the filter holds no value. */
    val tags: List<FillterTagItem>?
        get() = tagFilter.value?.fillterTags?.filterIsInstance<FillterTagItem>()

    /** The selected defined tags, or null when the filter holds no value. */
    val definedTags: List<FillterDefinedTags>?
        get() = definedTagFilter.value?.fillterTags?.filterIsInstance<FillterDefinedTags>()

    /** The single value of each stock filter, or null. */
    val promiseStock: FillterPromiseStock?
        get() = promiseStockFilter.value?.fillterTags?.firstOrNull() as? FillterPromiseStock
    /**
     * saleStock reads availableStockFilter, which updateAvailableStock fills.
     */
    val saleStock: FillterSaleStock?
        get() = availableStockFilter.value?.fillterTags?.firstOrNull() as? FillterSaleStock
    val unavailableStock: FillterUnavaliableStock?
        get() = unavailableStockFilter.value?.fillterTags?.firstOrNull() as? FillterUnavaliableStock
    val actualStock: FillterActualStock?
        get() = actualStockFilter.value?.fillterTags?.firstOrNull() as? FillterActualStock

    /**
     * Snapshots every filter: single-value filters give their item or null, list filters a list
     * of their items, or null when the filter holds no value.
     */
    fun getResult(): FillterCombindData = FillterCombindData(
        category?.item,
        saleChannels?.map { it.item },
        productState?.map { it.item },
        tags?.map { it.item },
        definedTags?.map { it.item },
        promiseStock,
        saleStock,
        unavailableStock,
        actualStock
    )

    /**
     * Clears every filter: the category in place, every other one through its update method.
     */
    fun reset() {
        // updateCategory has no null form, so reset clears the category list directly; the let
        // skips everything if the value were null.
        categoryFilter.value?.let {
            it.fillterTags.clear()
            // Reassigning the same object is what makes LiveData notify observers after the
            // in-place clear; as with any setValue call, it must run on the main thread.
            categoryFilter.value = categoryFilter.value
        }
        updateSaleChannels(null)
        updateProductStates(null)
        updateTags(null)
        updateDefinedTags(null)
        updatePromiseStock(null)
        updateAvailableStock(null)
        updateUnavailableStock(null)
        updateActualStock(null)
    }

    /**
     * Replaces the actual stock filter with at most one entry; passing null, or an object whose
     * rangeStock and definedStock are both null, leaves it empty.
     */
    fun updateActualStock(it: FillterActualStock?) {
        actualStockFilter.value?.let { itData ->
            itData.fillterTags.clear()
            // Both checks are needed, or a non-null object holding no range and no defined value
            // would be stored and returned by actualStock and getResult. For example, an object
            // with rangeStock null and definedStock set is kept, while one with both null clears
            // the filter.
            if (it != null && (it.rangeStock != null || it.definedStock != null)) {
                itData.fillterTags.add(it)
            }
            actualStockFilter.value = actualStockFilter.value
        }
    }

    /**
     * Always leaves exactly one entry, the wrapped item, so the category getter's firstOrNull sees
     * the latest choice; the only way to empty it is reset.
     */
    fun updateCategory(item: SortationSelectorV2Vo) {
        categoryFilter.value?.let {
            it.fillterTags.clear()
            it.fillterTags.add(FillterCategory(item))
            categoryFilter.value = categoryFilter.value
        }
    }

    /**
     * Applies a selection delta: null empties the filter; otherwise entries whose customCategoryId
     * is in deletedIds are dropped and addedItems are appended in order. For example, entries with
     * ids 1 and 2, deletedIds {2} and one added item with id 3 leave ids 1 and 3.
     */
    fun updateDefinedTags(result: SelectResult<DefinedTagVo>?) {
        definedTagFilter.value?.let { itData ->
            if (result == null) {
                itData.fillterTags.clear()
            } else {
                val tags = itData.fillterTags
                // Removal runs before adding, so an id that is both deleted and added ends up
                // present once from addedItems; an added item already in the list is appended
                // again, since nothing here checks for existing ids.
                tags.removeAll {
                    // An entry of another type yields a null id and is removed only if deletedIds
                    // itself contains null.
                    result.deletedIds.contains((it as? FillterDefinedTags)?.item?.customCategoryId)
                }
                tags.addAll(result.addedItems.map {
                    FillterDefinedTags(it)
                })
            }
            definedTagFilter.value = definedTagFilter.value
        }
    }

    /**
     * Same rule as updateActualStock: at most one entry, kept only when rangeStock or definedStock
     * is set.
     */
    fun updatePromiseStock(it: FillterPromiseStock?) {
        promiseStockFilter.value?.let { itData ->
            itData.fillterTags.clear()
            if (it != null && (it.rangeStock != null || it.definedStock != null)) {
                itData.fillterTags.add(it)
            }
            promiseStockFilter.value = promiseStockFilter.value
        }
    }

    /**
     * Same delta logic as updateDefinedTags, matching deleted entries by the channel's channelId.
     */
    fun updateSaleChannels(result: SelectResult<StoreInstallChannelDTO>?) {
        saleChannelFilter.value?.let { itData ->
            if (result == null) {
                itData.fillterTags.clear()
            } else {
                val tags = itData.fillterTags
                tags.removeAll {
                    result.deletedIds.contains((it as? FillterSaleChannel)?.item?.channelId)
                }
                tags.addAll(result.addedItems.map {
                    FillterSaleChannel(it)
                })
            }
            saleChannelFilter.value = saleChannelFilter.value
        }
    }

    /**
     * Feeds the saleStock getter; null, or an object with neither rangeStock nor definedStock,
     * clears the filter.
     */
    fun updateAvailableStock(it: FillterSaleStock?) {
        availableStockFilter.value?.let { itData ->
            itData.fillterTags.clear()
            if (it != null && (it.rangeStock != null || it.definedStock != null)) {
                itData.fillterTags.add(it)
            }
            availableStockFilter.value = availableStockFilter.value
        }
    }

    /**
     * Delta update matched on each state's key; null from reset clears every selected state.
     */
    fun updateProductStates(result: SelectResult<FillterState>?) {
        productStateFilter.value?.let { itData ->
            if (result == null) {
                itData.fillterTags.clear()
            } else {
                val tags = itData.fillterTags
                tags.removeAll {
                    result.deletedIds.contains((it as? FillterStateItem)?.item?.key)
                }
                tags.addAll(result.addedItems.map {
                    FillterStateItem(it)
                })
            }
            productStateFilter.value = productStateFilter.value
        }
    }

    /**
     * Delta update matched on tagId; existing tags keep their order and new ones go to the end.
     */
    fun updateTags(result: SelectResult<TagSelectorVo>?) {
        tagFilter.value?.let { itData ->
            if (result == null) {
                itData.fillterTags.clear()
            } else {
                val tags = itData.fillterTags
                tags.removeAll {
                    result.deletedIds.contains((it as? FillterTagItem)?.item?.tagId)
                }
                tags.addAll(result.addedItems.map {
                    FillterTagItem(it)
                })
            }
            tagFilter.value = tagFilter.value
        }
    }

    /**
     * Feeds unavailableStock with the same at-most-one, must-have-a-value rule as the other stock
     * updates.
     */
    fun updateUnavailableStock(it: FillterUnavaliableStock?) {
        unavailableStockFilter.value?.let { itData ->
            itData.fillterTags.clear()
            if (it != null && (it.rangeStock != null || it.definedStock != null)) {
                itData.fillterTags.add(it)
            }
            unavailableStockFilter.value = unavailableStockFilter.value
        }
    }
}
