/*
 * Hosts the ranking screen and passes its launch intent extras as arguments to the
 * RankingSubFragment tagged "ranking_sub_fragment", if that fragment exists.
 */
package com.eltator.datacenter.commodity

import com.eltator.baseui.BaseActivity
import com.eltator.datacenter.databinding.DatacenterActivityRankingBinding

class RankingActivity : BaseActivity<DatacenterActivityRankingBinding>() {

	override fun onBindingReady() {
		supportFragmentManager.findFragmentByTag("ranking_sub_fragment")?.let {
			(it as? RankingSubFragment)?.arguments = intent.extras
		}
	}
}
