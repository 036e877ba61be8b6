/*
 * Provides a base fragment for a paged list with several item layouts. onCreate finds the
 * ViewModel class from the type arguments of the direct subclass and builds the adapter. initViews
 * attaches that adapter, a load-state footer and pull-to-refresh to the view. onFirstVisible
 * merges the ViewModel's query flow with a Pager flow into the adapter and observes its loading
 * flags. Both lateinit fields are set in onCreate, so they must not be used before it runs.
 */
package com.eltator.baseui.pagingfragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.databinding.FragmentBaseListStatusBinding
import com.eltator.baseui.pagingfragment.model.BaseListItem
import com.eltator.baseui.pagingfragment.viewmodels.BaseListViewModel
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import unnamed.LoadStateWrapper
import unnamed.Logger
import unnamed.PagingMultiTypeAdapter
import unnamed.SpacingItemDecoration

/**
 * 用于支持多布局的列表界面，支持了下拉刷新、分页加载、占位布局显示
 * 只需要在页面添加一个 refreshLayout 、stateLayout 组件，然后 recyclerView 放到 refreshLayout 中就行
 */
abstract class BaseListPagingMultiTypeFragment<D : BaseListItem, VM : BaseListViewModel<D>> :
    BaseFragment<FragmentBaseListStatusBinding>() {
    /**
     * Built by createPagingAdapter in onCreate and used by refresh, the footer retry and the data
     * collector.
     */
    lateinit var baseListPagingAdapter: PagingMultiTypeAdapter<D>
    lateinit var baseListViewModel: BaseListViewModel<D>

    abstract fun createPagingAdapter(): PagingMultiTypeAdapter<D>

    abstract fun getItemDecoration(): SpacingItemDecoration

    /**
     * 刷新数据
     */
    fun refreshPagingData() {
        // Reloads from the first page; pull-to-refresh and taps on the empty or error message both
        // use it.
        baseListPagingAdapter.refresh()
    }

    /**
     * 显示空视图，可以重写此方法自定义空视图
     */
    open fun showEmptyState() {
        val stateLayout = binding.stateLayout
        val emptyText = getString(R.string.Common_NoDataAvailable)
        // 2 为空视图状态
        stateLayout.setViewState(2)
        stateLayout.emptyLayout.showMessage(emptyText) {
            refreshPagingData()
        }
    }

    /**
     * 显示错误视图，可以重写此方法自定义错误视图
     */
    open fun showErrorState() {
        val stateLayout = binding.stateLayout
        val emptyText = getString(R.string.Common_LoadError)
        // 1 为错误视图状态
        stateLayout.setViewState(1)
        stateLayout.errorLayout.showMessage(emptyText) {
            refreshPagingData()
        }
    }

    override fun initViews() {
        binding.listRecyclerView.apply {
            val footerAdapter = LoadStateWrapper {
                baseListPagingAdapter.retry()
            }
            // withLoadStateFooter returns a ConcatAdapter, and the loadingMore observer depends on
            // that to find the footer.
            adapter = baseListPagingAdapter.withLoadStateFooter(footerAdapter)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(getItemDecoration())
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshPagingData()
        }
    }

    final override fun onFirstVisible() {
        super.onFirstVisible()
        // Setup runs only while hasInit is true and clears the flag at the end, so later calls
        // skip it unless the ViewModel sets the flag again.
        if (baseListViewModel.hasInit) {
            lifecycleScope.launchWhenCreated {
                withContext(Dispatchers.IO) {
                    val model = baseListViewModel
                    // 合并数据变更流与分页数据流，统一提交给适配器
                    flowOf(
                        model.queryPost(),
                        Pager(
                            PagingConfig(
                                pageSize = 10,
                                prefetchDistance = 3,
                                enablePlaceholders = false,
                                initialLoadSize = 10
                            ),
                            null
                        ) {
                            // Pager calls this factory for each new generation, so it must return
                            // a fresh PagingSource every time.
                            model.initBaseListPagingSource()
                        }.flow
                    ).flattenMerge().collectLatest {
                        Logger.log("collect $it")
                        // flattenMerge collects both flows at once, and collectLatest cancels an
                        // unfinished submitData when the next PagingData arrives from either flow.
                        baseListPagingAdapter.submitData(it)
                    }
                }
            }
            baseListViewModel.run {
                refreshing.observe(viewLifecycleOwner) {
                    // Only false is acted on, so this observer hides the refresh spinner but never
                    // shows it.
                    if (!it) {
                        binding.refreshLayout.isRefreshing = false
                    }
                }
                loadingMore.observe(viewLifecycleOwner) {
                    if (!it) {
                        (binding.listRecyclerView.adapter as? ConcatAdapter)?.run {
                            // Sets NotLoading with endOfPaginationReached false, so the footer
                            // stops showing progress but still allows more pages.
                            adapters.filterIsInstance<LoadStateWrapper>().firstOrNull()?.loadState =
                                LoadState.NotLoading(false)
                        }
                    }
                }
                loading.observe(viewLifecycleOwner) {
                    // itemCount covers only the paging adapter, not the footer, so the empty state
                    // appears only when loading ends with no data rows.
                    if (!it && baseListPagingAdapter.itemCount == 0) {
                        showEmptyState()
                    }
                }
            }
            baseListViewModel.hasInit = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 找到直接继承本类的子类，从它的泛型参数中取出 ViewModel 类型
        var clazz: Class<*> = javaClass
        // Walks up to the class that directly extends this one. For example, with Concrete extends
        // Middle extends this class, it stops at Middle, whose second type argument is VM. The
        // cast fails if that argument is not a concrete class.
        while (clazz.superclass != BaseListPagingMultiTypeFragment::class.java) {
            clazz = clazz.superclass
        }
        val vmClass = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[1]
                as Class<VM>
        baseListViewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClass)
        // Runs after the ViewModel is set, so createPagingAdapter may use it.
        baseListPagingAdapter = createPagingAdapter()
    }
}
