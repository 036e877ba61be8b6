/*
 * Request body listing apps to query. Each entry carries identifiers plus optional install and
 * privilege flags, all nullable with null defaults; ChannelHandle maps MC and LIVE to "mc" and
 * "live".
 */
package com.eltator.accesscontrol.data

internal data class QueryAppChannelReq(
    val appList: List<QueryInstallByAppReq>
) {
    enum class ChannelHandle(val value: String) {
        MC("mc"),
        LIVE("live")
    }
    data class QueryInstallByAppReq(
        val appId: Long? = null,
        val appKey: String? = null,
        val channelHandle: String? = null,
        val appHandle: String? = null,

        val isInstall: Boolean? = null,
        val hasFkPrivilege: Boolean? = null,
        val hasPrivilege: Boolean? = null,
    )
}
