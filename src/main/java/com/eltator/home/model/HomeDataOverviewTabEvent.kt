/*
 * Carries the selected PeriodType; as a data class, events compare by it.
 */
package com.eltator.home.model

import com.eltator.datacenter.api.model.PeriodType

data class HomeDataOverviewTabEvent(val periodType: PeriodType)
