package com.eltator.order.api.model.detail

//订单商品数据
data class OrderItemDTO(
    //交易组Id
    val groupId: String? = null,
    //父级skuId
    val parentSkuId: String? = null,
    //商品主货源Id
    val productSource: Long? = null,
    //商品角标
    val productTag: String? = null,
    //商品业务标记信息
    val businessFlagInfo: ProductBusinessFlagInfoDTO? = null,
    //商品自定义属性
    val propertyInfoList: List<OrderDetailProductPropertyInfoDTO>? = null,
    //商品特征描述图片
    val bindProductImages: List<String>? = null,
    //商品绑定业务类型
    val bindProductBusinessTypes: List<Long>? = null,
    //商品业务类型
    val businessType: Long? = null,
    //规格条码
    val itemNo: String? = null,
    //规格Id
    val productSku: String? = null,
    //商品ID
    val productSeq: String? = null,
    //商品和规格最新的版本号 version： 商品版本 specVersion： 规格版本 version： 版本号 功能细节：version = max(version, specVersion)
    val version: String? = null,
    //商品类型 1:正规商品  2：虚拟商品
    val productType: Long? = null,
    //商品名称
    val title: String? = null,
    //可退货数量（数量 - 已退的数量）
    val canReturnNum: Long? = null,
    //已退数量
    val refundNum: Long? = null,
    //商品图片
    val images: List<String>? = null,
    //商品规格信息
    val attributes: List<AttributeDTO>? = null,
    //商品增值服务说明
    val customProductTips: List<String>? = null,
    //订单日志记录时使用，其余地方用不要用
    val productPrice: Long? = null,
    //币种原始价格
    val productPriceSet: PriceSet? = null,
    //价格类型 （DEFAULT原价，NORMAL普通，WHOLESALE批发价）
    val productPriceType: String? = null,
    //商品最终价格，不能直接取 商品最终价格 = 商品单价 - 优惠券/商品优惠码等优惠总金额
    val finalPrice: Long? = null,
    //币种原始价格
    val finalPriceSet: PriceSet? = null,
    //最新商品原单价
    val finalLinePriceSet: PriceSet? = null,
    //商品单个拆分后优惠金额
    val singleDiscountAmount: Long? = null,
    //币种原始金额
    val singleDiscountAmountSet: PriceSet? = null,
    //商品数量，不能直接用，用totalNum 代替
    val productNum: Long? = null,
    //商品总优惠金额
    val discountAmountExt: Long? = null,
    //币种原始金额
    val discountAmountExtSet: PriceSet? = null,
    //商品总金额 = 商品最终单价 * 商品数量 商品价格金额  = 商品最终单价 * 商品数量
    val productAmount: Long? = null,
    //币种原始金额
    val productAmountSet: PriceSet? = null,
    //订单日志记录时使用，其余地方用不要用
    val productAmountWithPromotion: Long? = null,
    //币种原始金额
    val productAmountWithPromotionSet: PriceSet? = null,
    //商品折扣总金额 = 商品单价 * 数量 - 商品最终价格 (最终价格不能直接用) 用于优惠金额展示
    val discountAmount: Long? = null,
    //币种原始金额
    val discountAmountSet: PriceSet? = null,
    //订单日志记录时使用，其余地方用不要用
    val discountAmountWithPromotion: Long? = null,
    //币种原始金额
    val discountAmountWithPromotionSet: PriceSet? = null,
    //是否可编辑
    val editable: Boolean? = null,
    //是否可删除
    val removable: Boolean? = null,
    //折扣后总金额，用于计算商品总额
    val totalAmount: Long? = null,
    //币种原始总金额
    val totalAmountSet: PriceSet? = null,
    //剩余（可退款）数量，商品退货计算用
    val refundRemainingNum: Long? = null,
    //商品所属位置信息（履行地点、仓库、用于履行服务单、核销服务单）
    val location: Location? = null,
    //配送方式：1门店配送，2商家配送，3门店自提，4跨境直邮（预留），5代发模式，6快递; -1：无需物流
    val shippingType: Long? = null,
    //商品维度手动改价信息
    val manualDiscountInfo: ProductManualDiscountDTO? = null,
    //订阅信息，设置或修改配送频率、配送内容必须使用
    val subscriptionInfo: SubscriptionInfoDTO? = null,
    //仓库退货收货地址
    val returnLocations: List<ReturnLocationDTO>? = null,
    //履行服务单号
    val fulfillmentOrderSeq: String? = null,
    //手动改价编辑类型（仅拼多多订单返回）
    val manualDiscountEditType: String? = null,
    //订单行级别优惠记录
    val lineLevelDiscounts: List<LineLevelDiscountDTO>? = null,
    //第一张商品图片
    val firstImage: String? = null,
    // 商品多端信息
    val secondaryProductInfo: SecondaryProductInfo? = null,
)
