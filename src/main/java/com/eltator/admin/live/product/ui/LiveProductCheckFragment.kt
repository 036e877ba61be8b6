/*
 * Shows the live product list in one of two modes. Dialog mode applies when is_living is set and
 * need_back_title is not true: it takes the sales id from arguments, shows the dialog title bar
 * and ties the refresh spinner to isProcessing. Otherwise the normal title bar is shown. Both
 * modes open LiveProductAddActivity with the sales id. Rows come from the view model's itemList
 * through a multi-type adapter for products, skus and holders, followed by a load-more footer. A
 * list event stops the spinner and redraws the list, and a LiveProductRefreshEvent reloads from
 * the start.
 */
package com.eltator.admin.live.product.ui

import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductFragmentCheckBinding
import com.eltator.admin.live.product.ui.dialog.LiveProductProductOperationDialog
import com.eltator.admin.live.product.vb.EditKeywordOperation
import com.eltator.admin.live.product.viewmodel.LiveProductCheckVM
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.live.product.api.model.LiveProductModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.EventBus
import unnamed.LiveProductCheckAdapter
import unnamed.LiveProductRefreshEvent
import unnamed.LoadMoreAdapter
import unnamed.MultiViewTypeAdapter
import unnamed.ProductMarqueeDelegate
import unnamed.SpanViewBinder
import unnamed.subscribeUi

class LiveProductCheckFragment : BaseMvvmFragment<LiveProductFragmentCheckBinding, LiveProductCheckVM>() {

    lateinit var multiTypeAdapter: MultiViewTypeAdapter

    override fun initViews() {
        // getBoolean returns false for an absent key, so backTitle is null only when there are no
        // arguments. In dialog mode, only a true value switches to the normal title bar.
        val backTitle: Boolean? = arguments?.getBoolean("need_back_title")
        viewModel.apply {
            isDialog = arguments?.getBoolean("is_living") ?: false
            if (isDialog) {
                salesId = arguments?.getString("sales_id") ?: ""
            }
            // Refresh paths pass true here, while the load-more footer passes false.
            loadData(true)
        }

        binding.apply {
            if (viewModel.isDialog && backTitle != true) {
                viewModel.isProcessing.observe(this@LiveProductCheckFragment) {
                    swipeRefresh.isRefreshing = it
                }
                titleBar.isVisible = false
                dialogTitleBar.isVisible = true
                tvAdd.setOnClickListener {
                    startActivity(
                        Intent(requireContext(), LiveProductAddActivity::class.java)
                            .putExtra("sales_id", viewModel.salesId)
                    )
                }
            } else {
                titleBar.apply {
                    isVisible = true
                    dialogTitleBar.isVisible = false
                    setRightEnable(true)
                    setOnRightClickCallback {
                        startActivity(
                            Intent(requireContext(), LiveProductAddActivity::class.java)
                                .putExtra("sales_id", viewModel.salesId)
                        )
                    }
                }
            }

            swipeRefresh.apply {
                // The spinner shows at once for the first load. The next list event or a load-more
                // error clears it.
                isRefreshing = true
                setColorSchemeResources(R.color.common_main_blue)
                setOnRefreshListener {
                    viewModel.loadData(true)
                }
            }
            recyclerView.run {
                multiTypeAdapter = MultiViewTypeAdapter().also {
                    it.tagViewTypes = true
                    // the rows are the view model's list, which every list event rebinds
                    it.items = viewModel.itemList
                    it.register(
                        LiveProductModel::class.java,
                        ProductMarqueeDelegate().also { delegate ->
                            delegate.context = requireContext()
                            delegate.viewModel = viewModel
                            // a product's "more" offers its operations (edit keywords, take off the live)
                            viewModel.moreClick.observe(viewLifecycleOwner) { (model, position) ->
                                LiveProductProductOperationDialog(EditKeywordOperation(delegate, position, model)).showFromContext(requireContext())
                            }
                        }
                    )
                    it.register(
                        LiveProductModel.Sku::class.java,
                        LiveProductCheckAdapter().also { delegate ->
                            delegate.context = requireContext()
                            delegate.viewModel = viewModel
                        }
                    )
                    it.register(LiveProductModel.Holder::class.java, SpanViewBinder())
                }
                // ConcatAdapter places the footer after all list rows. The footer follows
                // loadMoreStatus and calls loadData(false) for more.
                adapter = ConcatAdapter(
                    multiTypeAdapter,
                    LoadMoreAdapter(
                        viewModel.loadMoreStatus,
                        this@LiveProductCheckFragment
                    ) { viewModel.loadData(false) }
                )

                layoutManager = LinearLayoutManager(activity)
            }
            subscribeUi(viewModel.listEvent) {
                swipeRefresh.isRefreshing = false
                // notifyDataSetChanged redraws every row, since no changed ranges are given.
                multiTypeAdapter.notifyDataSetChanged()
            }
            subscribeUi(viewModel.loadMoreStatus) {
                when (it) {
                    // Only an error stops the spinner here; other statuses leave that to the list
                    // event.
                    LoadMoreStatus.ERROR -> {
                        swipeRefresh.isRefreshing = false
                    }
                    else -> {}
                }
            }
            // In dialog mode the reload waits 2000 ms first. The coroutine runs in the fragment's
            // lifecycleScope, so destroying the fragment during the wait cancels it.
            EventBus.get(LiveProductRefreshEvent::class.java).observe(viewLifecycleOwner) {
                lifecycleScope.launch {
                    binding.swipeRefresh.isRefreshing = true
                    if (viewModel.isDialog) {
                        delay(2000)
                    }
                    viewModel.loadData(true)
                }
            }
        }

    }


}
