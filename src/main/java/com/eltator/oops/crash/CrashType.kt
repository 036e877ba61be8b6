package com.eltator.oops.crash

import com.google.gson.annotations.SerializedName

/**
 * Each constant carries a lowercase SerializedName, kept apart from its Kotlin name.
 */
enum class CrashType {
    @SerializedName("java") Java,//java的crash
    @SerializedName("native") Native,//native的crash
    @SerializedName("anr") Anr,//anr
    @SerializedName("other") Other,//无法分辨的异常
    @SerializedName("custom") Custom,//自定义异常
}
