package com.eltator.product.ui.fillter

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.eltator.baseui.BaseMvvmFragment
import com.eltator.product.databinding.ProductFillterStockDialogBinding
import com.eltator.product.ui.fillter.vm.StockFillterVm

import unnamed.OnItemClickListener
import unnamed.bindClick
import unnamed.observeInFragment

/**
 * Filter screen for the stock product list. Each row shows one filter LiveData from the view
 * model. Confirm and reset both post a bundle under the key "data".
 */
class StockProductFillterFragment :
    BaseMvvmFragment<ProductFillterStockDialogBinding, StockFillterVm>() {

    var fillterData: FillterCombindData? = null

    override fun initViews() {
        with(binding) {
            // Observers are registered before the incoming filter data is restored below, so the
            // restored values reach the rows.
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
            observeInFragment(this@StockProductFillterFragment, viewModel.unavailableStockFilter) {
                unavaliableQty.setFilter(it)
            }
            observeInFragment(this@StockProductFillterFragment, viewModel.actualStockFilter) {
                actualQty.setFilter(it)
            }
            // Clears the category tags in place. Reassigning the same instance is what makes
            // LiveData notify, because changing the list alone does not.
            category.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.categoryFilter.value?.run {
                    fillterTags.clear()
                    viewModel.categoryFilter.value = viewModel.categoryFilter.value
                }
            })
            category.bindClick {
                // The picker is seeded with the current category, which may be null. Its pick goes
                // through updateCategory.
                StockProductFillterCategoryAndTagsFragment.getInstance(viewModel.category?.item)
                    .result { category ->
                        viewModel.updateCategory(category)
                    }.push(currentActivity)
            }
            saleChannel.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateSaleChannels(null)
            })
            saleChannel.bindClick {
                // The current selection is passed in as a plain item list. The picked items are
                // wrapped again before being stored.
                viewModel.saleChannelResult(
                    viewModel.saleChannels?.map { it.item },
                    currentActivity
                ).result {
                    viewModel.updateSaleChannels(it.map { FillterSaleChannel(it) })
                }
            }
            productState.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateProductStates(null)
            })
            productState.bindClick {
                viewModel.productStateResult(
                    viewModel.productState?.map { it.item },
                    currentActivity
                ).result {
                    viewModel.updateProductStates(it.map { FillterStateItem(it) })
                }
            }
            tags.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateTags(null)
            })
            tags.bindClick {
                viewModel.tagResult(viewModel.tags?.map { it.item }, currentActivity)
                    .result {
                        viewModel.updateTags(it.map { FillterTagItem(it) })
                    }
            }
            definedTags.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateDefinedTags(null)
            })
            definedTags.bindClick {
                viewModel.definedTagResult(
                    viewModel.definedTags?.map { it.item },
                    currentActivity
                ).result {
                    viewModel.updateDefinedTags(it.map { FillterDefinedTags(it) })
                }

            }
            promiseQty.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updatePromiseStock(null)
            })
            promiseQty.bindClick {
                // A fresh action view model is built on every click and seeded with the current
                // value. The view's context must be an AppCompatActivity, or the cast throws.
                FillterActionViewModel().apply {
                    currentData = viewModel.promiseStock
                }.result(it.context as AppCompatActivity) {
                    // The result data must be a FillterPromiseStock or null. A null result passes
                    // through and clears the filter.
                    it.data as FillterPromiseStock?
                }.result {
                    viewModel.updatePromiseStock(it)
                }
            }
            saleQty.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateAvailableStock(null)
            })
            saleQty.bindClick {
                FillterActionViewModel().apply {
                    currentData = viewModel.saleStock
                }.result(it.context as AppCompatActivity) {
                    // The same contract applies here, with FillterSaleStock.
                    it.data as FillterSaleStock?
                }.result {
                    viewModel.updateAvailableStock(it)
                }
            }
            unavaliableQty.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateUnavailableStock(null)
            })
            unavaliableQty.bindClick {
                FillterActionViewModel().apply {
                    currentData = viewModel.unavailableStock
                }.result(it.context as AppCompatActivity) {
                    // The same contract applies here, with FillterUnavaliableStock.
                    it.data as FillterUnavaliableStock?
                }.result {
                    viewModel.updateUnavailableStock(it)
                }
            }
            actualQty.setDeleteListener(OnItemClickListener { _, _ ->
                viewModel.updateActualStock(null)
            })
            actualQty.bindClick {
                FillterActionViewModel().apply {
                    currentData = viewModel.actualStock
                }.result(it.context as AppCompatActivity) {
                    // The same contract applies here, with FillterActualStock.
                    it.data as FillterActualStock?
                }.result {
                    viewModel.updateActualStock(it)
                }
            }
            confirm.bindClick {
                viewModel.getResult()
                    .run {
                        // The result is posted before finish() so the caller receives it.
                        setFragmentResult(getCurrentTaskId(), bundleOf("data" to this))
                    }
                finish()
            }
            reset.bindClick {
                viewModel.reset {
                    // The screen stays open. The caller gets whatever value reset hands back.
                    setFragmentResult(getCurrentTaskId(), bundleOf("data" to it))
                }
            }
            with(viewModel) {
                val data = fillterData
                // With no incoming data, the view model's own defaults stay.
                if (data != null) {
                    data.category?.run {
                        updateCategory(this)
                    }
                    // Replaces the selection rather than merging it, and drops null entries. This
                    // only happens if the filter LiveData already holds a value. An empty list
                    // empties the selection.
                    data.saleChannel?.let { saleChannels ->
                        saleChannelFilter.value?.run {
                            fillterTags.clear()
                            fillterTags.addAll(saleChannels.filterNotNull().map { FillterSaleChannel(it) })
                            // Reassigned to trigger the observer after the in-place change.
                            saleChannelFilter.value = saleChannelFilter.value
                        }
                    }
                    // The same replace-and-re-emit rule applies to states, tags and defined tags.
                    data.state1?.let { states ->
                        productStateFilter.value?.run {
                            fillterTags.clear()
                            fillterTags.addAll(states.filterNotNull().map { FillterStateItem(it) })
                            productStateFilter.value = productStateFilter.value
                        }
                    }
                    data.tags?.let { tagList ->
                        tagFilter.value?.run {
                            fillterTags.clear()
                            fillterTags.addAll(tagList.filterNotNull().map { FillterTagItem(it) })
                            tagFilter.value = tagFilter.value
                        }
                    }
                    data.definedTags?.let { definedTagList ->
                        definedTagFilter.value?.run {
                            fillterTags.clear()
                            fillterTags.addAll(definedTagList.filterNotNull().map { FillterDefinedTags(it) })
                            definedTagFilter.value = definedTagFilter.value
                        }
                    }
                    data.promiseStock?.run {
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
        // If the extra is missing or of another type, a value already set on the property is kept.
        fillterData =
            extras?.get("EXTRA_DATA_FILLTER_DATA") as? FillterCombindData
                ?: fillterData
        // fillterData is set before the base class handles arguments.
        super.readArguments(arguments)
    }

}
