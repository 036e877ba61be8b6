/*
 * Holds the fields of an e-mail sign-in request. The companion builder fills packageName from the
 * given Context, so callers pass only the user's input and the isLocal flag.
 */
package com.eltator.shoplineloginsdk.net.bean.request

import android.content.Context

/**
 * A sign-in with an e-mail address (AuthCore.emailLoginV2). isLocal sign-ins record no session.
 */
data class EmailLoginParam(
    val email: String,
    val osVersion: String,
    val scope: String,
    val isLocal: Boolean,
    val packageName: String
) {
    companion object {
        /**
         * Takes context and isLocal last and reads the context only for its package name.
         */
        @JvmStatic
        fun buildLocalEmailLoginParam(
            email: String,
            osVersion: String,
            scope: String,
            context: Context,
            isLocal: Boolean
        ): EmailLoginParam = EmailLoginParam(email, osVersion, scope, isLocal, context.packageName)
    }
}
