/*
 * Response holding a nullable list of the request's per-app entry type.
 */
package com.eltator.accesscontrol.data

import com.eltator.accesscontrol.data.QueryAppChannelReq.QueryInstallByAppReq

internal data class QueryInstallByAppListResp(
    val appList: List<QueryInstallByAppReq>? = null
)
