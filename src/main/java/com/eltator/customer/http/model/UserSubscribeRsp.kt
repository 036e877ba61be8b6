/*
 * One subscription record's account type, status, account and update time.
 */
package com.eltator.customer.http.model

data class UserSubscribeRsp(
    val subscribeAccountType:Int?=null,
    val subscribeStatus:Int?=null,
    val subscribeAccount:String?=null,
    val updateTime:Long?=null
)
