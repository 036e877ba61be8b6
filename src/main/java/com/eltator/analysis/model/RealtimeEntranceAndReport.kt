/*
 * Holds one nullable AbTestConfig.SwitchInfo, which stays null until assigned.
 */
package com.eltator.analysis.model

import com.eltator.configurationcenter.bean.AbTestConfig

class RealtimeEntranceAndReport {
    var info: AbTestConfig.SwitchInfo? = null
}
