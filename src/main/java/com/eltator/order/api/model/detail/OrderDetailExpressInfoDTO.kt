package com.eltator.order.api.model.detail

/**
 * 配送物流信息
 */
data class OrderDetailExpressInfoDTO (
    /**物流来源 */
    val expressTypeSource: Long? = null,
    /**物流类型 */
    val expressTypeCode: String? = null,
    /**配送类型 */
    val deliveryType: String? = null,
    /**配送方式 */
    val deliveryName: String? = null,
    /**物流门店 */
    val deliveryStoreId: String? = null,
    /**配送门店地址*/
    val deliveryStoreAddress: String? = null,
    /**配送门店名称*/
    val deliveryStoreName: String? = null,
    /**配送门店编码*/
    val deliveryStoreCode: String? = null,
    /**我方物流流水号 */
    val deliverySeq: String? = null,
    /**物流公司代码*/
    val expressCompanyCode: String? = null,
    /**物流公司名称*/
    val expressCompany: String? = null,
    /**物流接口代码*/
    val expressCode: String? = null,
    /**物流网站连接*/
    val expressUrl: String? = null,
    /**物流单号*/
    val logisticsNo: String? = null,
    /**物流电子面单下载链接 */
    val expressBillUrl: String? = null,
    /**需要查询的超商代碼 */
    val supportedEmapType: String? = null,
    /**门店自提地址 */
    val locationInfo: LocationAddressDTO? = null,
    /**
     * 免运费
     */
    val freeShipping: Boolean? = null,
    /**
     * 配送类型
     */
    val shippingType: Long? = null,
    /**
     * 本地配送信息
     */
    val localShipping: OrderDetailLocalShippingDTO? = null
)
