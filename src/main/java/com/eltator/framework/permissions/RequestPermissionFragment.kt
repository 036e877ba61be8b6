/*
 * A headless fragment asks for permissions once and reports the result. onCreate reads the
 * permission array from its arguments. onResume then sends the request with code 24. The result
 * goes to resultCallback, after which the fragment removes itself. Arguments holding
 * INTENT_TO_START must be set before onCreate, so permissions is initialised by the first
 * onResume.
 */
package com.eltator.framework.permissions

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequestPermissionFragment : Fragment {

    constructor() : super() {
        // Kept across configuration changes while a request is pending.
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    interface ResultCallback {
        /**
         * 申请权限的结果回调接口。
         */
        fun onResult(
            permissions: Array<out String>,
            grantResults: IntArray,
            shouldShowRationale: ArrayList<Boolean>,
        )
    }

    var resultCallback: ResultCallback? = null
    lateinit var permissions: Array<String>
    /**
     * Since the instance is retained, this flag survives recreation, so a rotation does not ask
     * again.
     */
    private var requested = false


    override fun onResume() {
        super.onResume()
        // This runs on every resume; the request is made only on the first.
        if (!requested) {
            requested = true
            requestPermissions( permissions, REQUEST_CODE )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,    // 中的单个 String 类似   android.permission.CAMERA
        grantResults: IntArray,
    ) {
        if (requestCode == REQUEST_CODE) {
            // The rationale is queried after the dialog, so it reflects the user's latest answer.
            resultCallback?.onResult(
                permissions, grantResults,
                permissions.mapTo(ArrayList<Boolean>(permissions.size)) { permission ->
                    shouldShowRequestPermissionRationale(permission)
                }
            )
            // Removal allows state loss, so it does not throw if state was already saved.
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            this.permissions = it.getStringArray(INTENT_TO_START) as Array<String>
        }
    }

    companion object {
        const val INTENT_TO_START = "INTENT_TO_START"
        private const val REQUEST_CODE = 24
    }

}
