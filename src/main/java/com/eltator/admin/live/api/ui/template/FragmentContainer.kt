package com.eltator.admin.live.api.ui.template

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 做为一个简单的Empty fragment 的容器
 * */
open class FragmentContainer : Fragment() {

    /** The child fragments the container holds. */
    val fragments: List<Fragment>
        get() = childFragmentManager.fragments

    /** The manager of the child fragments. */
    fun getFragmentHolder(): FragmentManager = childFragmentManager

    /** The container as the host of its child components. */
    fun componentHost(): FragmentContainer = this

    /** The child components, in the order they were added. */
    val childStore: List<Fragment>
        get() = fragments
}
