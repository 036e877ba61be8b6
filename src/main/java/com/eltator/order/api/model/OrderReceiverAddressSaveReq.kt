package com.eltator.order.api.model

import java.io.Serializable

/**
 * 修改订单收货地址时的请求参数
 */
data class OrderReceiverAddressSaveReq(
    // 主订单号
    var mainOrderSeq: String,
    // 订单号
    var orderSeq: String,
    var sendEmail: String? = null,
    // 收件人ID
    var receiverUniqueKey: String? = null,
    // 收件人名字,名
    var receiverFirstName: String,
    // 收件人姓氏,姓
    var receiverLastName: String,
    // 收件人电话
    var receiverMobile: String,
    // 收件人国家名称 eg:"中国"
    var receiverCountry: String?,
    // 收件人国家code eg:"CN"
    var receiverCountryCode: String?,
    // 收件人省份代码
    var receiverProvinceCode: String?,
    // 收件人省份 eg:"北京"
    var receiverProvince: String?,
    // 收件人城市代码 eg:"110100"
    var receiverCityCode: String?,
    // 收件人城市 eg:"北京市市辖区"
    var receiverCity: String?,
    // 收件人区县代码 eg:"110101"
    var receiverAreaCode: String?,
    // 收件人区县 eg:"东城区"
    var receiverArea: String?,
    // 收件人地址
    var receiverAddress: String?,
    // 收件人补充地址(楼号、门牌号、房间号等信息)
    var receiverAddressAdd: String?,
    // 收件人邮政编码
    var receiverPostcode: String?,
    // 门店 id
    var receiverStoreId: String? = null,
    var receiverStoreName: String? = null,
    var receiverStoreCode: String? = null,
    //公司
    var receiverCompany: String? = null,
    ) : Serializable
