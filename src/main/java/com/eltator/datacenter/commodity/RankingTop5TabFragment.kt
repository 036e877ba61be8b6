/*
 * Drops the load-more footer, limits pages to 5 rows and loads at once in initViews, so
 * onFirstVisible does nothing.
 */
package com.eltator.datacenter.commodity

class RankingTop5TabFragment : RankingTabFragment() {

	override fun initViews() {
		super.initViews()

		binding.run {
			recyclerView.isNestedScrollingEnabled = false
			recyclerView.adapter = adapter.also { it.tagViewTypes = false }
			viewModel.pageSize = 5
			binding.stateLayout.setViewState(3)
			viewModel.rankingType = rankingType
			viewModel.loadData()
		}
	}

	override fun onFirstVisible() {

	}

}
