package com.eltator.shop.setting.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Puts a new [fragmentClass] (with [args] as its arguments) in the container that holds this
 * fragment, in place of this fragment: the logoff steps move on inside their host activity.
 */
fun Fragment.replaceWithFragmentHost(fragmentClass: KClass<out Fragment>, args: Bundle? = null) {
    val next = fragmentClass.java.getDeclaredConstructor().newInstance()
    next.arguments = args
    parentFragmentManager.beginTransaction()
        .replace(id, next)
        .commitAllowingStateLoss()
}
