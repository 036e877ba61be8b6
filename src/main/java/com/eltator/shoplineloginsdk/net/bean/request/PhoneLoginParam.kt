/*
 * Holds the fields of a phone sign-in request, with the country code kept apart from the number.
 * The companion builder takes a Context and stores just its package name.
 */
package com.eltator.shoplineloginsdk.net.bean.request

import android.content.Context

/**
 * A sign-in with a phone number (AuthCore.phoneLoginV2). isLocal sign-ins record no session.
 */
data class PhoneLoginParam(
    val countryCode: String,
    val phone: String,
    val osVersion: String,
    val scope: String,
    val isLocal: Boolean,
    val packageName: String
) {
    companion object {
        /**
         * Passes its arguments to the constructor in order, except that isLocal goes before
         * packageName, which comes from the context.
         */
        @JvmStatic
        fun buildLocalPhoneLoginParam(
            countryCode: String,
            phone: String,
            osVersion: String,
            scope: String,
            context: Context,
            isLocal: Boolean
        ): PhoneLoginParam = PhoneLoginParam(countryCode, phone, osVersion, scope, isLocal, context.packageName)
    }
}
