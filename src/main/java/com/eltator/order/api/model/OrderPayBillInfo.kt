/*
 * Carries an order's billing address and billing contact as read-only properties, every one of
 * them nullable, with no logic of its own.
 */
package com.eltator.order.api.model

/**
 * sameAsReceiver is a nullable Boolean, so null must be handled apart from false; country,
 * province, city and area each come as separate code and name fields, and billingEmail is typed
 * Any?, unlike the String fields, so it needs a type check before use as text.
 */
class OrderPayBillInfo(
/**************************
 * billing address field
 ***************************/

    /**
     * 账单地址与收货地址是否相同
     */
    val sameAsReceiver: Boolean?,
    /**
     * 账单收件人名
     */
    val billingFirstName: String?,

    /**
     * 账单收件人姓
     */
    val billingLastName: String?,

    /**
     * 账单收件人手机号
     */
    val billingPhone: String?,

    /**
     * 账单收件人邮箱
     */
    val billingEmail: Any?,


    /**
     * 账单收件人国家code
     */
    val billingCountryCode: String?,

    /**
     * 账单收件人国家
     */
    val billingCountry: String?,

    /**
     * 账单收件地区
     */
    val billingProvinceCode: String?,

    /**
     * 账单收件人地区
     */
    val billingProvince: String?,

    /**
     * 账单收件人市code
     */
    val billingCityCode: String?,

    /**
     * 账单收件人市
     */
    val billingCity: String?,

    /**
     * 账单收件人区code
     */
    val billingAreaCode: String?,

    /**
     * 账单收件人区
     */
    val billingArea: String?,

    /**
     * 账单收件人地址1
     */
    val billingAddress1: String?,

    /**
     * 账单收件人地址2
     */
    val billingAddress2: String?,

    /**
     * 账单收件人街道
     */
    val billingStreetNumber: String?,

    /**
     * 账单收件人邮编
     */
    val billingPostcode: String?,

    /**
     * 账单收件人公司
     */
    val billingCompany: String?)
