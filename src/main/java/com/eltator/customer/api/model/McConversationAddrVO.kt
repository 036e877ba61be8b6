package com.eltator.customer.api.model

/**
 * Levels one to three carry both a name and a code, while levels four and five carry only a name.
 * Every field may be null.
 */
data class McConversationAddrVO (
//收件人
    val personName:String?,
    //收件人电话
    val phoneNumber:String?,
    //邮编
    val zipcode:String?,
    //国家
    val countryName:String?,
    //国家code
    val countryCode:String?,
    //一级地区
    val level1Loc:String?,
    //一级地区code
    val level1Code:String?,
    //二级地区
    val level2Loc:String?,
    //二级地区code
    val level2Code:String?,
    //三级地区
    val level3Loc:String?,
    //三级地区code
    val level3Code:String?,
    //四级地区
    val level4Loc:String?,
    //五级地区
    val level5Loc:String?,
    //详细地址
    val detailLoc:String?,
    //完整地址
    val content:String?,
    //高亮内容
    val highlightContent:String?,
)
