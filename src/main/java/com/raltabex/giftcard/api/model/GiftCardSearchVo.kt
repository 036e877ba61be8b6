/*
 * Holds one gift card search result row, grouped into card data, buyer contact data and creation
 * details. Every field is a nullable val that defaults to null, so a row can be built from any
 * subset of values and its properties cannot be reassigned afterwards.
 */
package com.raltabex.giftcard.api.model

data class GiftCardSearchVo(
    /**********************************************基本信息***********************************************/
    // 礼卡id
    val giftCardId: String? = null,
    // 卡号末尾字符
    val lastCharacters: String? = null,
    // 面值
    val denomination: Long? = null,
    // 余额
    val balance: Long? = null,
    // 查询状态
    val searchStatus: Int? = null,
    // 备注
    val remark: String? = null,
    /**********************************************购买人信息***********************************************/
    // 购买人id
    val customerId: String? = null,
    // 购买人姓名
    val customerName: String? = null,
    // 邮箱
    val email: String? = null,
    // 手机号
    val phone: String? = null,
    /**********************************************其他信息***********************************************/
    //创建时间
    val createTime: Long? = null,
    //发卡方式
    val provideType: Int? = null,
)
