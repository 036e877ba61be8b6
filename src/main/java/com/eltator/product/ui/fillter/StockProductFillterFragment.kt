/*
 * Builds the stock filter screen on top of StockFillterVm: nine LiveData filters each drive one
 * row, and each row's click opens a selection or stock dialog seeded from the view model's current
 * value. Dialog results go back through the matching view model update method, and rows change
 * only through the observed LiveData. Before this, readArguments may store a previously confirmed
 * FillterCombindData, and the end of initViews replays it into the view model so the screen
 * reopens with those choices. Apart from that seed the fragment keeps no filter state of its own.
 */
package com.eltator.product.ui.fillter

import android.os.Bundle

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.SelectResult

import com.eltator.baseui.BaseMvvmFragment
import com.eltator.product.databinding.ProductFillterStockDialogBinding
import com.eltator.product.ui.fillter.category.FillterCategoryDialog
import com.eltator.product.ui.fillter.channel.FillterSaleChannelDialog
import com.eltator.product.ui.fillter.state.FillterStateDialog
import com.eltator.product.ui.fillter.stock.FillterStockDialog
import com.eltator.product.ui.fillter.tags.FillterTagsDialog
import com.eltator.product.ui.fillter.tags2.FillterTagsDialog2
import com.eltator.product.ui.fillter.vm.StockFillterVm

import unnamed.AppContextHolder
import unnamed.EventBus
import unnamed.OnItemClickListener
import unnamed.bindClick
import unnamed.observeInFragment

/**
 * Filter screen for the stock product list. Each row shows one filter LiveData from the view
 * model. Confirm posts the snapshot as a FillterCombindData event; reset clears every filter.
 */
class StockProductFillterFragment :
    BaseMvvmFragment<ProductFillterStockDialogBinding, StockFillterVm>() {

    /**
     * Snapshot to restore when the screen opens; null means nothing is restored and every filter
     * keeps the view model's value.
     */
    var fillterData: FillterCombindData? = null

    /**
     * Every row follows one pattern: an observer renders its LiveData, a delete listener clears
     * it, and a click opens a dialog whose result goes back to the view model.
     */
    override fun initViews() {
        with(binding) {
            // Each emission redraws the row, including a reassignment of the same mutated object,
            // which the category delete handler and the restore step rely on.
            observeInFragment(this@StockProductFillterFragment, viewModel.categoryFilter) {
                category.setFilter(it)
            }
            observeInFragment(this@StockProductFillterFragment, viewModel.saleChannelFilter) {
                saleChannel.setFilter(it)
            }
            observeInFragment(this@StockProductFillterFragment, viewModel.productStateFilter) {
                productState.setFilter(it)
            }
            observeInFragment(this@StockProductFillterFragment, viewModel.tagFilter) {
                tags.setFilter(it)
            }
            observeInFragment(this@StockProductFillterFragment, viewModel.definedTagFilter) {
                definedTags.setFilter(it)
            }
            observeInFragment(this@StockProductFillterFragment, viewModel.promiseStockFilter) {
                promiseQty.setFilter(it)
            }
            observeInFragment(this@StockProductFillterFragment, viewModel.availableStockFilter) {
                saleQty.setFilter(it)
            }
            observeInFragment(this@StockProductFillterFragment, viewModel.unavailableStockFilter) {
                unavaliableQty.setFilter(it)
            }
            observeInFragment(this@StockProductFillterFragment, viewModel.actualStockFilter) {
                actualQty.setFilter(it)
            }
            // Unlike the other rows, the category is cleared in place instead of through an update
            // call with null.
            category.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.categoryFilter.value?.run {
                    fillterTags.clear()
                    // Reassigning the same object makes the LiveData notify observers; clearing
                    // the list alone would leave the row showing the old category.
                    viewModel.categoryFilter.value = viewModel.categoryFilter.value
                }
            })
            category.bindClick {
                val currentActivity = activity ?: return@bindClick
                FillterCategoryDialog(SelectConfig().apply {
                    hideCancel = true
                    searchHint = AppContextHolder.getAppContext().getString(R.string.product_fillter_category_hint)
                    // With max = 1 the dialog is single-choice, and the callback takes only the
                    // first added item, so an empty result leaves the category unchanged.
                    max = 1
                }, listOfNotNull(viewModel.category?.item)).apply {
                    resultCallback = { result ->
                        result.addedItems.firstOrNull()?.let { category -> viewModel.updateCategory(category) }
                    }
                }.showFromContext(currentActivity)
            }
            saleChannel.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateSaleChannels(null)
            })
            saleChannel.bindClick {
                val currentActivity = activity ?: return@bindClick
                // The whole select result is forwarded unchanged; orEmpty gives an empty seed when
                // no channel is chosen.
                FillterSaleChannelDialog(
                    SelectConfig().apply { showSearch = false },
                    viewModel.saleChannels?.map { it.item }.orEmpty()
                ).apply {
                    resultCallback = { viewModel.updateSaleChannels(it) }
                }.showFromContext(currentActivity)
            }
            productState.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateProductStates(null)
            })
            productState.bindClick {
                val currentActivity = activity ?: return@bindClick
                // Here the seed list stays null when no state is chosen, since no orEmpty is
                // applied.
                FillterStateDialog(
                    SelectConfig().apply { hideCancel = true; showSearch = false },
                    viewModel.productState?.map { it.item }
                ).apply {
                    // The result is rebuilt with null added items dropped, keeping the deleted ids
                    // and sorted selected ids as they are; for example added items [a, null] reach
                    // the view model as [a].
                    resultCallback = {
                        viewModel.updateProductStates(SelectResult(it.deletedIds, it.addedItems.filterNotNull(), it.allSelectedIdsSorted))
                    }
                }.showFromContext(currentActivity)
            }
            tags.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateTags(null)
            })
            tags.bindClick {
                val currentActivity = activity ?: return@bindClick
                FillterTagsDialog(SelectConfig().apply {
                    hideCancel = true
                    searchHint = AppContextHolder.getAppContext().getString(R.string.product_fillter_tags_hint)
                }, viewModel.tags?.map { it.item })
                    .apply {
                        // Same null-dropping rebuild as the state dialog before the tags reach the
                        // view model.
                        resultCallback = {
                            viewModel.updateTags(SelectResult(it.deletedIds, it.addedItems.filterNotNull(), it.allSelectedIdsSorted))
                        }
                    }.showFromContext(currentActivity)
            }
            definedTags.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateDefinedTags(null)
            })
            definedTags.bindClick {
                val currentActivity = activity ?: return@bindClick
                // Defined tags use the second tags dialog and, like sale channels, forward its
                // result without rebuilding it.
                FillterTagsDialog2(SelectConfig().apply {
                    hideCancel = true
                    searchHint = AppContextHolder.getAppContext().getString(R.string.product_fillter_tags_hint)
                }, viewModel.definedTags?.map { it.item }.orEmpty()).apply {
                    resultCallback = { viewModel.updateDefinedTags(it) }
                }.showFromContext(currentActivity)

            }
            promiseQty.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updatePromiseStock(null)
            })
            promiseQty.bindClick {
                // A fresh dialog is built on every click and seeded with the current value. A
                // detached fragment (no activity) ignores the click.
                val currentActivity = activity ?: return@bindClick
                // The dialog edits a copy of the current value, or of an empty one.
                FillterStockDialog().apply {
                    stockTags = (viewModel.promiseStock ?: FillterPromiseStock(null, null)).copy()
                }.apply {
                    // The shared stock dialog returns its result untyped, so it is cast back to
                    // the promise subtype; a null result passes through the nullable cast to the
                    // update call.
                    onTagsConfirmed = {
                        viewModel.updatePromiseStock(it as FillterPromiseStock?)
                    }
                }.showFromContext(currentActivity)
            }
            saleQty.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateAvailableStock(null)
            })
            saleQty.bindClick {
                val currentActivity = activity ?: return@bindClick
                // The dialog edits a copy of the current value, or of an empty one.
                FillterStockDialog().apply {
                    stockTags = (viewModel.saleStock ?: FillterSaleStock(null, null)).copy()
                }.apply {
                    // Same cast pattern as the promise row, here to the available stock subtype.
                    onTagsConfirmed = {
                        viewModel.updateAvailableStock(it as FillterSaleStock?)
                    }
                }.showFromContext(currentActivity)
            }
            unavaliableQty.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateUnavailableStock(null)
            })
            unavaliableQty.bindClick {
                val currentActivity = activity ?: return@bindClick
                // The dialog edits a copy of the current value, or of an empty one.
                FillterStockDialog().apply {
                    stockTags = (viewModel.unavailableStock ?: FillterUnavaliableStock(null, null)).copy()
                }.apply {
                    // Same cast pattern, here to the unavailable stock subtype.
                    onTagsConfirmed = {
                        viewModel.updateUnavailableStock(it as FillterUnavaliableStock?)
                    }
                }.showFromContext(currentActivity)
            }
            actualQty.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateActualStock(null)
            })
            actualQty.bindClick {
                val currentActivity = activity ?: return@bindClick
                // The dialog edits a copy of the current value, or of an empty one.
                FillterStockDialog().apply {
                    stockTags = (viewModel.actualStock ?: FillterActualStock(null, null)).copy()
                }.apply {
                    // Same cast pattern, here to the actual stock subtype.
                    onTagsConfirmed = {
                        viewModel.updateActualStock(it as FillterActualStock?)
                    }
                }.showFromContext(currentActivity)
            }
            confirm.bindClick {
                // getResult builds the combined snapshot, which is posted on the EventBus channel
                // keyed by the FillterCombindData class, so every subscriber to that class
                // receives it.
                viewModel.getResult()
                    .run {
                        EventBus.of(FillterCombindData::class.java).post(this)
                    }
                // Hosted by StockProductFillterActivity the screen closes; hosted inside
                // FillterDialog (a parent fragment) the dialog closes itself on the event.
                if (parentFragment == null) activity?.finish()
            }
            reset.bindClick {
                // The screen stays open; every filter is cleared.
                viewModel.reset()
            }
            // Replays the stored snapshot into the view model so the rows open with the earlier
            // choices; a null field in the snapshot leaves that filter at its current value.
            with(viewModel) {
                val data = fillterData
                if (data != null) {
                    data.category?.run {
                        // Category and the four stock values go through the same update calls the
                        // dialogs use.
                        updateCategory(this)
                    }
                    // List filters are restored by replacing the items of the existing FillterData
                    // and reassigning it to fire observers; if that LiveData holds null, nothing
                    // is restored for it.
                    data.saleChannel?.let { saleChannels ->
                        saleChannelFilter.value?.run {
                            fillterTags.clear()
                            // Null entries are dropped before wrapping, so a saved list [a, null,
                            // b] restores two channels.
                            fillterTags.addAll(saleChannels.filterNotNull().map { FillterSaleChannel(it) })
                            saleChannelFilter.value = saleChannelFilter.value
                        }
                    }
                    data.state1?.let { states ->
                        productStateFilter.value?.run {
                            fillterTags.clear()
                            // Saved states are wrapped as FillterStateItem, so their display names
                            // come from string resources.
                            fillterTags.addAll(states.filterNotNull().map { FillterStateItem(it) })
                            productStateFilter.value = productStateFilter.value
                        }
                    }
                    data.tags?.let { tagList ->
                        tagFilter.value?.run {
                            fillterTags.clear()
                            // Saved tags are wrapped as FillterTagItem, again skipping null
                            // entries.
                            fillterTags.addAll(tagList.filterNotNull().map { FillterTagItem(it) })
                            tagFilter.value = tagFilter.value
                        }
                    }
                    data.definedTags?.let { definedTagList ->
                        definedTagFilter.value?.run {
                            fillterTags.clear()
                            // Saved defined tags are wrapped as FillterDefinedTags, again skipping
                            // null entries.
                            fillterTags.addAll(definedTagList.filterNotNull().map { FillterDefinedTags(it) })
                            definedTagFilter.value = definedTagFilter.value
                        }
                    }
                    data.promiseStock?.run {
                        // A restored stock value is passed as it is, not copied; the stock dialogs
                        // copy it only when they open.
                        updatePromiseStock(this)
                    }
                    data.saleStock?.run {
                        updateAvailableStock(this)
                    }
                    data.unavaliableStock?.run {
                        updateUnavailableStock(this)
                    }
                    data.actualStock?.run {
                        updateActualStock(this)
                    }
                }
            }
        }
    }

    override fun readArguments(arguments: Bundle?) {
        // A FillterCombindData stored under the key replaces the field; missing arguments, a
        // missing key or a value of another type keep the current one through the elvis fallback.
        fillterData =
            arguments?.getSerializable("EXTRA_DATA_FILLTER_DATA") as? FillterCombindData
                ?: fillterData
        // The base implementation runs after the snapshot has been read.
        super.readArguments(arguments)
    }

}
