package com.eltator.baseui.pagingfragment.model

/**
 * @Description 作为 列表分页 接口数据的内部项的基类
 */
open class BaseListItem
