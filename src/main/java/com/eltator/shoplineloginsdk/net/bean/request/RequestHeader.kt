package com.eltator.shoplineloginsdk.net.bean.request

import androidx.annotation.Keep

/**
 * No field is nullable or has a default, so callers must supply every value, even an empty one.
 */
@Keep
data class RequestHeader(
    val infVer: String,//接口版本号
    val appId: String,//应用 id
    val subAppId: String,//子应用 id
    val sys: String,//操作系统类型：ANDROID/IOS/NATIVE/OTHER
    val sysVer: String,//操作系统版本
    val deviceId: String,//设备 id
    val mac: String,//设备 mac 地址
    val imei: String,//设备 IMEI
    val simNum: String,//sim 卡号
    val region: String,//国家/地区
    val capSupport: String,//是否支持富媒体认证方式：Y表示支持，N表示不支持
    val clientIp: String,//请求方的网络出口 IPv4 地址
    val appVer: String,//客户端app版本号
    val extMap: ExtMap,//附加信息,可用于扩展或存放其他元数据
)
