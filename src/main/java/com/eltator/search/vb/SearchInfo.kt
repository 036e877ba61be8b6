package com.eltator.search.vb

/**
 * 搜索item实体类
 * @param hasPrefix - 前缀匹配数据项
 * @param [titleHighLightList] 标题高亮匹配
 * @param contentHighLightList - content高亮匹配逻辑
 * */
data class SearchInfo(val id:String?, val type:String?,
                      val title:String?, val content:String?,
                      val img:String?, val isFirst: Boolean = false, val isLast: Boolean = false, val hasPrefix: Boolean = false, val hasContain:Boolean = false,
                      val titleHighLightList: List<HighLightInfo>? = null, val contentHighLightList: List<HighLightInfo>? = null)
