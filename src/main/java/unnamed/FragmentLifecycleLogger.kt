/*
 * Logs every fragment lifecycle callback it receives once registered with a FragmentManager, from
 * attach through detach, including view creation, save-state and view destruction. Each handler
 * first sets the shared Logger's tag to the fragment's class name plus its hash code in hex, then
 * logs the callback name, so lines from different fragment instances can be told apart. Callbacks
 * that receive a Bundle also log its size.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 输出Fragment的生命周期log
 */
class FragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {

    companion object {

        /**
         * For example a HomeFragment whose hash is 255 gives "HomeFragment@ff"; a negative hash
         * keeps its minus sign because Int.toString(16) is signed.
         */
        fun describeFragment(fragment: Fragment): String {
            return fragment.javaClass.simpleName + "@" + fragment.hashCode().toString(16)
        }
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        Logger.instance.setTag(describeFragment(f))
        Logger.instance.log("onFragmentAttached")
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        Logger.instance.setTag(describeFragment(f))
        // The size prints as "null" when no saved state is passed, so "Bundle[null]" marks a
        // creation without restored state.
        Logger.instance.log("onFragmentCreated, Bundle[${savedInstanceState?.size()}]")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        Logger.instance.setTag(describeFragment(f))
        Logger.instance.log("onFragmentDestroyed")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        Logger.instance.setTag(describeFragment(f))
        Logger.instance.log("onFragmentDetached")
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        Logger.instance.setTag(describeFragment(f))
        Logger.instance.log("onFragmentPaused")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        Logger.instance.setTag(describeFragment(f))
        Logger.instance.log("onFragmentResumed")
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        Logger.instance.setTag(describeFragment(f))
        // outState is never null here, so this line always shows a number.
        Logger.instance.log("onFragmentSaveInstanceState, Bundle[${outState.size()}]")
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        Logger.instance.setTag(describeFragment(f))
        Logger.instance.log("onFragmentStarted")
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        Logger.instance.setTag(describeFragment(f))
        Logger.instance.log("onFragmentStopped")
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        Logger.instance.setTag(describeFragment(f))
        Logger.instance.log("onFragmentViewCreated, Bundle[${savedInstanceState?.size()}]")
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        Logger.instance.setTag(describeFragment(f))
        Logger.instance.log("onFragmentViewDestroyed")
    }
}
