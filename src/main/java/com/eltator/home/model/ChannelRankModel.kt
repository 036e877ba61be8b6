/*
 * Mutable holder grouping a ranked channel list with its period and an optional switch setting.
 */
package com.eltator.home.model

import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.datacenter.api.model.PeriodType

internal class ChannelRankModel(
    var rankList: List<ChannelItem>,
    var periodType: PeriodType,
    var gotoSwitch: AbTestConfig.SwitchInfo?
)
