/*
 * Serializable rating-prompt response. Every field defaults to null, so an absent value differs
 * from false or 0.
 */
package com.eltator.home.api.model

import java.io.Serializable

data class NeedRateRsp(
    /**
     * 是否需要弹出满意度评分窗
     */
    val needRank: Boolean? = null,
    /**
     * 评分周期内Top APP启动多少次会触发弹窗。
     */
    val rankCount: Int? = null,
    /**
     * 评分配置项
     */
    val scoreConfig: HashMap<Int, String>? = null,
) : Serializable {

    /**
     * Each constant keeps its wire string in type.
     */
    enum class ConfigType(val type: String) {
        // 未知类型
        UNKNOW("unknow"),
        /**
         * 反馈
         */
        FEEDBACK("feedback"),
        /**
         * 评分
         */
         RANK("rank");

        /**
         * The empty companion lets extension functions be declared on ConfigType.Companion.
         */
        companion object
    }

}
