/*
 * Receives login outcomes: a data string on success, a message string on failure.
 */
package com.eltator.shoplineloginsdk.net

interface ILoginCallBack {
    fun onSuccess(data: String)

    fun onSuccessNotMain(data: String)

    fun clearAuth(): Boolean

    fun onFail(message: String)
}
