/*
 * Common contract for the order state enums: a string resource id, a numeric code and a text
 * lookup by Context, all made Serializable.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable

interface IOrderState: Serializable {

    @get:StringRes
    val desc: Int

    val code: Int

    fun desc(context: Context): String

    companion object
}
