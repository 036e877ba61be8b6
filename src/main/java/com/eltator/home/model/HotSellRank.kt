/*
 * Groups a ranking list with its PeriodType; both fields can be reassigned.
 */
package com.eltator.home.model

import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.api.model.RankingData

class HotSellRank(var rankList: List<RankingData>, var periodType: PeriodType)
