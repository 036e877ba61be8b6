/*
 * Paged hot-product ranking query with time window, requested columns and sort; no defaults.
 */
package com.eltator.datacenter.api.model

data class RankReq(
    val startTime: Long,
    val endTime: Long,
    val pageNum:Int,
    val pageSize:Int,
    val hotProductPageEnumValue: String, //HotProductPageEnum值 必传
    val columnList:List<String>,
    val sort:String
)
