/*
 * Turns Paging load-state changes of the stock adapter into updates of the fragment's state layout
 * and swipe-refresh spinner. Each callback compares the current refresh state with the one saved
 * from the previous callback, and only a changed refresh state (or the first callback) touches the
 * UI. The retry button it wires calls back into the fragment's view model adapter.
 */
package com.eltator.product.ui

import android.view.View
import com.eltator.admin.R
import com.eltator.product.databinding.ProductStockListFragmentBinding
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import unnamed.Logger

class loadStateListener(
    private val binding: ProductStockListFragmentBinding, private val fragment: ProductStockListFragment
) : (CombinedLoadStates) -> Unit {

    // source states seen on the previous callback
    private var previousState: LoadStates? = null

    override fun invoke(loadStates: CombinedLoadStates) {
        val refresh = loadStates.refresh
        val append = loadStates.append
        val source = loadStates.source
        Logger.log("loadStateChange $refresh $source")
        val previous = previousState
        // Takes the combined refresh state and compares it with the source refresh state stored
        // last time; equal states skip all UI work, so repeated callbacks cost nothing.
        if (refresh == previous?.refresh && previous != null) {
            if (append != previous.append) {
                when (append) {
                    is LoadState.Error, is LoadState.Loading, is LoadState.NotLoading -> {
                    }
                }
            }
        } else {
            when (refresh) {
                is LoadState.Error -> {
                    binding.run {
                        swipeRefresh.isRefreshing = false
                        simpleStateLayout.setViewState(1)
                        // The non-null assertion throws if the state layout's current view has no
                        // R.id.btn_retry.
                        val btn = simpleStateLayout.findViewById<View>(R.id.btn_retry)!!
                        btn.visibility = View.VISIBLE
                        btn.setOnClickListener {
                            fragment.viewModel.stockAdapter.refresh()
                        }
                    }
                }
                is LoadState.Loading -> {
                    binding.run {
                        simpleStateLayout.setViewState(3)
                    }
                }
                is LoadState.NotLoading -> {
                    // Only a Loading to NotLoading transition settles the layout, choosing a state
                    // by whether the adapter holds any items; NotLoading reached from anything
                    // else leaves the layout as it is.
                    when (previousState?.refresh) {
                        is LoadState.Loading -> {
                            val itemCount = fragment.viewModel.stockAdapter.itemCount
                            binding.run {
                                if (itemCount == 0) {
                                    simpleStateLayout.setViewState(2)
                                } else {
                                    simpleStateLayout.setViewState(0)
                                }
                                swipeRefresh.isRefreshing = false
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        // Stores the source states rather than the combined ones, so the next check at the top
        // compares combined refresh against source refresh.
        previousState = source
    }
}
