package com.eltator.baseui

import android.view.View
import unnamed.s64

/**
 * Lets an existing view act as a binding; the root is the view itself.
 */
class CustomViewBinding<V : View>(val rootView: V) : s64 {

    override fun getRoot(): V = rootView
}
