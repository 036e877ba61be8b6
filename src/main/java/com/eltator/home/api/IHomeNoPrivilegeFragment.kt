/*
 * Resolves the no-privilege home fragment through the router. It passes the request-error flag and
 * the privilege code list in the route bundle, then suspends until the route completes.
 */
package com.eltator.home.api

import android.content.Context
import androidx.fragment.app.Fragment
import unnamed.RouteBuilder
import unnamed.await
import unnamed.buildRoute

interface IHomeNoPrivilegeFragment {
    companion object {
        suspend fun getHomeNoPrivilegeFragment(
            context: Context?,
            isRequestError: Boolean,
            noPrivilegeCodeList: ArrayList<String>?
        ): Fragment {
            val fragment: Fragment? = RouteBuilder(
                context, buildRoute("/fragment/home/HomeNoPrivilegeFragment")
            ).putBoolean("is_request_error", isRequestError)
                .also {
                    // A null list is stored as-is, leaving the receiver to handle its absence.
                    it.bundle.putSerializable("NO_PRIVILEGE_CODE_LIST", noPrivilegeCodeList)
                }
                .await()
            // Falls back to a blank Fragment, so callers never receive null.
            return fragment ?: Fragment()
        }
    }
}
