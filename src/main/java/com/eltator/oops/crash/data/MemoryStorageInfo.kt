/*
 * Three Long amounts labelled RAM, ROM and SD, each zero by default.
 */
package com.eltator.oops.crash.data

import com.google.gson.annotations.SerializedName

/**
 * The field annotations keep the Gson JSON keys as RAM, ROM and SD under any naming policy.
 */
class MemoryStorageInfo(
    @field:SerializedName("RAM")
    var RAM : Long = 0,
    @field:SerializedName("ROM")
    var ROM : Long = 0,
    @field:SerializedName("SD")
    var SD : Long = 0
)
