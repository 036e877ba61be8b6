/*
 * Shows one ranking list: RankingItem rows in a MultiTypeAdapter, joined with a load-more footer
 * and fed by RankingVM. onCreate reads the ranking and period types from arguments before super
 * runs. onFirstVisible copies both types into the view model and loads, and any later
 * RankingSubFragment.Holder bus event reloads. List updates swap in the view model's items, and UI
 * state changes drive the state layout.
 */
package com.eltator.datacenter.commodity

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.api.model.RankingType
import com.eltator.datacenter.databinding.FragmentDatacenterRankingTabBinding
import unnamed.AppEventBus
import unnamed.MultiTypeAdapter
import unnamed.LoadMoreAdapter
import unnamed.RankingItem
import unnamed.RankingItemBinder
import unnamed.observeInFragment

@Suppress("MemberVisibilityCanBePrivate")
open class RankingTabFragment : BaseMvvmFragment<FragmentDatacenterRankingTabBinding, RankingVM>() {
	var rankingType = RankingType.TYPE_PRODUCT_PAY_CNT
	var periodType: PeriodType? = null
	lateinit var adapter: MultiTypeAdapter

	override fun initViews() {
		val binding = binding

		binding.recyclerView.adapter = ConcatAdapter(
			MultiTypeAdapter().also {
				it.tagViewTypes = true
				@Suppress("UNCHECKED_CAST")
				it.register(RankingItem::class.java as Class<Any>, RankingItemBinder())
				// Kept separately so list updates and the Top5 subclass reach the row adapter
				// itself rather than the ConcatAdapter.
				adapter = it
			},
			LoadMoreAdapter(viewModel.loadMoreStatus, viewLifecycleOwner) { viewModel.loadMore() }
		)

		observeInFragment(this, viewModel.listUpdate) {
			adapter.items = viewModel.items
			it.notifyAdapter(adapter)
		}

		observeInFragment(this, viewModel.uiStateAlias) {
			binding.stateLayout.showState(it)
		}

		AppEventBus.get(RankingSubFragment.Holder::class.java).observe(viewLifecycleOwner) {
			viewModel.loadData()
		}
	}

	override fun onFirstVisible() {
		viewModel.periodType = periodType
		viewModel.rankingType = rankingType
		viewModel.loadData()
	}

	final override fun onCreate(savedInstanceState: Bundle?) {
		arguments?.let {
			// Values of any other type are ignored, and the defaults stay.
			when (val rankType = it.get("type")) {
				is RankingType -> rankingType = rankType
			}
			when (val rankType = it.get("extras_period_type")) {
				is PeriodType -> periodType = rankType
			}
		}
		super.onCreate(savedInstanceState)
	}
}
