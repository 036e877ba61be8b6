/*
 * Requests runtime permissions by adding a headless RequestPermissionFragment that carries the
 * permission list in its arguments. The fragment asks, then reports to resultAdapter, which
 * resumes callback's continuation. So activityRef and callback must be set before the call.
 */
package com.eltator.framework.permissions

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ContinuationCallback

class PermissionRequest {
    var resultAdapter: PermissionResultAdapter? = null
    lateinit var callback: ContinuationCallback
    var activityRef: WeakReference<FragmentActivity>? = null

    /**
     * 通过无界面的 RequestPermissionFragment 申请权限；该 Fragment 已存在时只替换其结果回调。
     */
    fun requestPermissions(
        vararg permissions: String
    ) {
        val localCallback: PermissionResultAdapter? = resultAdapter
        val localRef = activityRef!!.get()
        // A gone or finishing activity returns without requesting, so no result ever arrives.
        if (localRef == null || localRef.isFinishing) {
            return
        }

        val existFragment =
            localRef.supportFragmentManager.findFragmentByTag(TAG) as RequestPermissionFragment?
        if (existFragment != null) {
            // The permissions passed this time are ignored; the pending request's result goes to
            // the new adapter.
            existFragment.resultCallback = localCallback
            return
        }

        val intent = Bundle().also {
            it.putStringArray(RequestPermissionFragment.INTENT_TO_START, permissions)
        }

        val fragment = RequestPermissionFragment()
        fragment.arguments = intent
        fragment.resultCallback = localCallback

        // The fragment is added on the main dispatcher without a container. commitNow runs it
        // immediately, even after state was saved.
        CoroutineScope(Dispatchers.Main).launch {
            localRef.supportFragmentManager.beginTransaction()
                .add(fragment, TAG)
                .commitNowAllowingStateLoss()
        }
    }

    private companion object {
        const val TAG = "RequestPermissionResult.Fragment"
    }

}
