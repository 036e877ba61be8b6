/*
 * Ranking pager with a transparent background whose pages are RankingTop5TabFragment instances
 * that receive only their ranking type, not this fragment's arguments.
 */
package com.eltator.datacenter.commodity

import android.graphics.Color
import android.os.Bundle
import com.eltator.datacenter.api.model.RankingType

class RankingTop5Fragment : RankingSubFragment() {

	override fun initViews() {
		super.initViews()
		binding.root.setBackgroundColor(Color.TRANSPARENT)
	}

	override fun createTabFragment(position: Int): RankingTabFragment {
		val rankingType = RankingType.values()[position]
		val tabArgs = Bundle().also {
			it.putParcelable("type", rankingType)
		}

		return RankingTop5TabFragment::class.java.newInstance().also { it.arguments = tabArgs }
	}

}
