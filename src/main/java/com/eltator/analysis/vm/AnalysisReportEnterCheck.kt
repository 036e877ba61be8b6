/*
 * Asks the store feature-key API for the current store and, when "admin_app_reports" is among the
 * keys, copies the config item's value into the view model's realtime entrance and redraws row 0.
 */
package com.eltator.analysis.vm

import com.eltator.framework.http.HttpManager

import com.eltator.baseui.util.Op
import com.eltator.configurationcenter.bean.AbTestConfig
import unnamed.DeleteAccountApi
import unnamed.NotifyRvRefresh
import unnamed.StartupHelper

class AnalysisReportEnterCheck(
    private val vm: AnalysisVM,
    private val item: AbTestConfig.ConfigItem,
) {
    suspend fun check() {
        HttpManager.getRetrofit().create(DeleteAccountApi::class.java).getStoreFeatureKeys().data?.let {
            // Only an exact key match counts, and a null data list leaves the entrance unchanged.
            it.firstOrNull { it == "admin_app_reports" }?.let {
                vm.realtimeEntrance.info = item.value
                vm.itemUpdates.value = NotifyRvRefresh(Op.MODIFY, 0)
            }
        }
    }
}
