package com.eltator.order.api.model

/**
 * Receiver address as read back from an order. Every field is nullable, and only receiverAreaCode
 * can be reassigned. As a plain class, instances compare by reference, and it does not implement
 * Serializable, unlike the save request.
 */
class OrderReceiverInfo (
    // 收件人唯一ID
    val receiverUniqueKey: Any?,

    // 收件人国家名称 "中国"
    val receiverCountry: String?,
    // 收件人国家Code  "CN"
    val receiverCountryCode: String?,
    // 收件人姓名
    val receiverName: String?,
    // 收件人名字
    val receiverFirstName: String?,
    // 收件人姓
    val receiverLastName: String?,
    // 收件人电话
    val receiverMobile: String?,
    // 收件人省份代码
    val receiverProvinceCode: String?,
    // 收件人省份 eg:"北京"
    val receiverProvince: String?,
    // 收件人城市代码 eg:"110100"
    val receiverCityCode: String?,
    // 收件人城市 eg:"北京市市辖区"
    val receiverCity: String?,
    // 收件人区县代码 eg:"110101"
    var receiverAreaCode: String?,
    // 收件人区县 eg:"东城区"
    val receiverArea: String?,
    // 收件人地址
    val receiverAddress: String?,
    // 收件人补充地址(楼号、门牌号、房间号等信息)
    val receiverAddressAdd: String?,
    // 收件人邮政编码
    val receiverPostcode: String?,
    // 收件人证件号
    val receiverCertificatesNo: String?,
    // 收件人公司
    val receiverCompany: String?,
    // 收件人证件类型
    val receiverCertificatesType: Any?,
)
