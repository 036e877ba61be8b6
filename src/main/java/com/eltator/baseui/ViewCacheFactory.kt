/*
 * Function object that creates a new, empty SparseArray of views, presized to the constructor's
 * capacity, on each call.
 */
package com.eltator.baseui

import android.util.SparseArray
import android.view.View
import kotlin.jvm.internal.Lambda

internal class ViewCacheFactory(private val initialCapacity: Int) :
    Lambda<SparseArray<View>>(0), () -> SparseArray<View> {
    override fun invoke(): SparseArray<View> {
        return SparseArray(initialCapacity)
    }
}
