package com.eltator.oops.crash

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Each constant carries a lowercase AlternateName, kept apart from its Kotlin name.
 */
enum class CrashType {
    @AlternateName("java") Java,//java的crash
    @AlternateName("native") Native,//native的crash
    @AlternateName("anr") Anr,//anr
    @AlternateName("other") Other,//无法分辨的异常
    @AlternateName("custom") Custom,//自定义异常
}
