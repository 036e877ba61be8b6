/*
 * Displays one visitor-source ranking table, by region or by channel, in a fragment that shares
 * its data object with VisitorSourceVM. tabType comes from the arguments and is handed to the
 * header, the adapter and the view model's sourceType. The first load starts on first visibility,
 * and the load-more footer asks for later pages.
 */
package com.eltator.datacenter.commodity

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.datacenter.databinding.DatacenterActivityVisitorSourceTabBinding
import com.eltator.framework.common.ext.dpToPxFloat
import kotlin.LazyThreadSafetyMode
import unnamed.DividerDecoration
import unnamed.LoadMoreAdapter
import unnamed.TableObserver
import unnamed.VisitorSourceAdapter
import unnamed.bindHeader
import unnamed.observeInFragment

internal class VisitorSourceTabFragment : BaseMvvmFragment<DatacenterActivityVisitorSourceTabBinding, VisitorSourceVM>() {
    /**
     * This value is passed into the adapter when the adapter is created, so it must be set before
     * initViews runs; the click handler reads it again at click time.
     */
    var tabType: Int = 1 //1代表地域，2代表渠道
    /**
     * The adapter holds viewModel.sourceData by reference, so it sees every change the view model
     * makes to that object.
     */
    private val summaryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VisitorSourceAdapter(tabType, viewModel.sourceData, true).apply {
            onVisitorSourceClicked = { item ->
                RouterDC.navToVisitorSourceDetail(item, tabType)
            }
        }
    }

    override fun initViews() {
        binding.run {
            header.bindHeader(tabType)
            tableChart.setAdapter(ConcatAdapter(
                summaryAdapter,
                LoadMoreAdapter(viewModel.loadMoreStatus) {
                    viewModel.loadData()
                }
            ))
            // Adding 0.5 before toInt rounds the divider width instead of truncating it: at
            // density 3, 1.5 + 0.5 gives 2 px; at density 2, 1.0 + 0.5 gives 1 px.
            tableChart.rv.addItemDecoration(
                DividerDecoration((0.5.dpToPxFloat() + 0.5f).toInt(), tableChart.rv.context.getColor(R.color.common_dividers_grey_06))
            )
        }


        observeInFragment(viewModel.tableLiveData, TableObserver(this, binding))
        observeInFragment(viewModel.uiStateFlow, TableObserver(this.binding, this))
    }

    override fun onFirstVisible() {
        viewModel.run {
            // loadData branches on sourceType, so the tab type has to be copied here before the
            // first call.
            sourceType = tabType
            loadData()
        }
    }

    override fun readArguments(arguments: Bundle?) {
        this.arguments?.run {
            // A missing "type" key, or a value that is not an Int, keeps the current tabType.
            tabType = (get("type") as? Int) ?: tabType
        }
        super.readArguments(arguments)

    }
}
