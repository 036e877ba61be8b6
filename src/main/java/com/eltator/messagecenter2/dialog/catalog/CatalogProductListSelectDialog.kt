/*
 * Lets the user tick shop products to add to the catalog being edited, in a searchable list with
 * select-all. It reads the catalog's current product ids from the activity-scoped CatalogEditVM,
 * seeds them into the list view model's selection, lowers the selection cap by their number, then
 * calls loadData(true). From there the list view model drives the screen: notifyEvent, uiState and
 * selectedCount redraw rows or the submit label, and loadMoreStatus feeds the footer, whose retry
 * calls loadData(false). Submitting hands only newly picked products to CatalogEditVM and closes.
 */
package com.eltator.messagecenter2.dialog.catalog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.databinding.BaseuiItemRvLoadMoreBinding
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.messagecenter2.databinding.Mc2DialogProductSelectListBinding
import com.eltator.messagecenter2.model.ProductItem
import com.eltator.messagecenter2.viewmodel.catalog.CatalogEditVM
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductSelectListVM
import unnamed.CatalogProductSelectAdapter
import unnamed.DimensionUtils
import unnamed.LoadMoreAdapter
import unnamed.LoadMoreViewHolder
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

class CatalogProductListSelectDialog : BaseMvvmDialogFragment<Mc2DialogProductSelectListBinding, CatalogProductSelectListVM>() {
    var productAdapter: MultiTypeAdapter? = null

    /**
     * Activity-scoped, so this dialog sees the same instance as the other fragments of that
     * activity.
     */
    private val catalogEditVm by activityViewModels<CatalogEditVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置对话框占屏幕 80% 的高度
        val screenHeight = android.content.res.Resources.getSystem().displayMetrics.heightPixels
        // For example, a 2400 px tall display gives a 1920 px dialog.
        val dialogHeight = (screenHeight * 0.8f).toInt()
        setDialogHeight(dialogHeight)

        // 最大可选商品数量减去已经选择的商品数量
        if (!viewModel.selectedSpuSeqs.containsAll(catalogEditVm.productIds)) {
            viewModel.maxSelectCount -= catalogEditVm.productIds.size

            // 初始化已选商品列表（保持已选商品的选中状态）
            viewModel.selectedSpuSeqs.addAll(catalogEditVm.productIds)
        }
        viewModel.loadData(true)

        binding.apply {
            // 初始化 RecyclerView 和适配器
            val selectAdapter = MultiTypeAdapter()
            productAdapter = selectAdapter
            selectAdapter.register(ProductItem::class.java, CatalogProductSelectAdapter(viewModel))
            // the rows are the view model's loaded products
            selectAdapter.setItems(viewModel.productItems)
            selectAdapter.tagViewTypes = true
            // Rows come first and the load-more footer last. The footer observes loadMoreStatus
            // with this dialog as owner and retries through loadData(false).
            recyclerView.adapter = ConcatAdapter(
                selectAdapter,
                LoadMoreFooterDelegate(
                    viewModel.loadMoreStatus,
                    this@CatalogProductListSelectDialog,
                    {
                        viewModel.loadData(false)
                    },
                    6
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(context)

            // 搜索功能
            searchLayout.setOnClickListener {
                searchLayout.visibility = View.GONE
                searchBar.visibility = View.VISIBLE
            }
            searchBar.apply {
                setBackgroundResource(R.color.white)
                // Each search shows the refresh spinner, which stays on until notifyEvent fires.
                setOnSearchListener { keyword ->
                    swipeRefresh.isRefreshing = true
                    viewModel.search(keyword)
                }

                // 点击取消，恢复数据
                setOnCancelListener {
                    binding.searchBar.visibility = View.GONE
                    binding.searchLayout.visibility = View.VISIBLE
                    viewModel.search("")
                }
            }
            searchBar.visibility = View.GONE

            // 全选多选框
            cbSelectAll.setOnClickListener {
                // A CheckBox flips its own state before its click listener runs, so isChecked
                // already holds the new value here.
                viewModel.setSelectAll(cbSelectAll.isChecked)
            }

            // 全选文字
            tvSelectAll.setOnClickListener {
                // The label has no state of its own, so it flips the box by hand before passing
                // the same value on.
                cbSelectAll.isChecked = !cbSelectAll.isChecked
                viewModel.setSelectAll(cbSelectAll.isChecked)
            }

            // 下拉刷新
            // 开始刷新的时候显示进度条
            swipeRefresh.isRefreshing = true
            swipeRefresh.setColorSchemeResources(R.color.common_main_blue)
            // Pull-to-refresh reloads with the same true flag as the first load; the spinner
            // turned on above clears in the notifyEvent observer.
            swipeRefresh.setOnRefreshListener {
                viewModel.loadData(true)
            }

            // 提交按钮
            submitButton.text = "${getString(R.string.app_choose)} (0/${viewModel.maxSelectCount})"

            // 提交已选商品
            submitButton.setOnClickListener {
                // The ticked products (the catalog's own rows are locked) join the catalog as rows.
                catalogEditVm.applyProducts(viewModel.selectedProducts.filter { it.productId !in catalogEditVm.productIds })
                // The filter drops products whose productId is in catalogEditVm.productIds, the
                // ids seeded into the selection earlier, so only new picks go to applyProducts.
                dismiss()
            }
        }

        // 观察通知事件
        observeInFragment(viewModel.notifyEvent) {
            // This is the only place the spinner stops, so a load that never sends notifyEvent
            // leaves it spinning.
            binding.swipeRefresh.isRefreshing = false
            productAdapter?.notifyDataSetChanged()
        }

        // 观察对话框消息
        observeInFragment(viewModel.dialogMessage) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        // 添加商品按钮点击事件
        binding.addProduct.setOnClickListener {
            // Shown in this dialog's child manager, so the new dialog's parentFragment is this
            // one.
            CatalogProductSelectDialog().show(childFragmentManager, null)
        }

        // 观察已选择商品数量
        observeInFragment(viewModel.selectedCount) { count ->
            binding.submitButton.text = "${getString(R.string.app_choose)} ($count/${viewModel.maxSelectCount})"
        }

        // 观察UI状态变化
        observeInFragment(viewModel.uiState) {
            productAdapter?.notifyDataSetChanged()
        }
    }

    class LoadMoreFooterDelegate(
        data: MutableLiveData<LoadMoreStatus>,
        owner: LifecycleOwner,
        retry: () -> Unit,
        mode: Int
    ) : LoadMoreAdapter(data, owner, retry, mode) {
        /**
         * Only LoadMoreViewHolder rows are restyled. The text gets a scaled top padding, and its
         * click listener is cleared so tapping it does nothing.
         */
        override fun showNoMoreResults(holder: RecyclerView.ViewHolder) {
            if (holder is LoadMoreViewHolder) {
                val loadMoreBinding = holder.binding as BaseuiItemRvLoadMoreBinding
                loadMoreBinding.rvLoadMoreTv.apply {
                    setPadding(0, DimensionUtils.scale(0.5f, 12).toInt(), 0, 0)
                    text = context.getString(R.string.Common_NoMoreResults)
                    setOnClickListener(null)
                }
            }
        }
    }
}
