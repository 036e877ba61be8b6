/*
 * Reacts to the first A/B config emission by querying the report entry on the view model when the
 * analysis_report key exists, then unregisters itself.
 */
package com.eltator.analysis.vm

import androidx.lifecycle.Observer
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter

/**
 * 监听配置中心 analysis_report 开关的变化
 */
class AnalysisReportConfigObserver(val viewModel: AnalysisVM) : Observer<AbTestConfig> {
    override fun onChanged(t: AbTestConfig) {
        t.configs.find { it.key == "analysis_report" }?.let { config ->
            //显示入口
            viewModel.launchTask {
                // The flag tells the query whether the view model is the V2 subtype.
                viewModel.queryAnalysisReportEnterBlock(viewModel is AnalysisReportV2VM, config)
            }
        }
        //不再监听配置中心变化
        ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).asLiveData().removeObserver(this)
    }
}
