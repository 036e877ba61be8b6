package com.eltator.order.api.model.detail

// 转账凭证
data class OrderDetailVoucherInfoDTO(
    val voucherUrl: String? = null,
    val voucherFileUrl: String? = null,
    val fileType: String? = null,
    val uploadTime: Long? = null,
    val verifyStatus: String? = null,
    val payTime: String? = null,
    val amount: Long? = null,
    val amountSet: PriceSet? = null,
    val transRef: String? = null, //银行交易号
    val receiverName: String? = null,  //收款人姓名
    val receiverAccount: String? = null,  //收款人账号
    val senderName: String? = null,  //付款人姓名
    val senderAccount: String? = null,  //付款人账号
    val currency: String? = null,  //币种
)
