package com.eltator.order.api.model.draft

import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo

/**
 *
 * @property draftOrderSeq String? 草稿流水单号
 * @property invoiceUrl String? 草稿单链接
 * @property totalAmount Long? 草稿单总金额
 * @property addProductRespStatus String? 商品添加状态
 * @property productSumAmount Long? 商品金额总和
 * @property successProductList List<OrderDraftProductInfo>? 添加成功的商品列表
 * @property failProductList List<OrderDraftProductInfo>? 添加失败的商品列表
 */
data class SaveOrderDraftResponseData(
    val addProductRespStatus:String?,//商品添加状态
    val draftOrderSeq:String?,//初始草稿单流水号
    val invoiceUrl:String?,//草稿单账单链接
    val totalAmount:Long?,//草稿单总金额
    val productSumAmount:Long?,
    val successProductList: List<OrderDraftProductInfo>?,
    val failProductList: List<OrderDraftProductInfo>?
)
