/*
 * Wraps an existing view as a ViewBinding whose root is that view.
 */
package com.eltator.baseui

import android.view.View
import androidx.viewbinding.ViewBinding

class CustomViewBinding<V : View>(val rootView: V) : ViewBinding {

    override fun getRoot(): V = rootView
}
