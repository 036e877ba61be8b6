package com.eltator.baseui.pagingfragment.model

/**
 * @Description 作为 列表分页 接口数据汇总的基类，需要包含总条数 [total]和当前页数据[dataList]两个必要属性
 */
abstract class BasePage<D : BaseListItem> {
    /**
     * A null total counts as zero, so no further page is requested.
     */
    abstract val total: Int?
    abstract val dataList: List<D>?
}
