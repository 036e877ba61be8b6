/*
 * Adds a LoginError failure to the callback and makes the string onFail do nothing, so
 * implementers handle failures only through LoginError.
 */
package com.eltator.shoplineloginsdk.net

import unnamed.LoginError

interface ILoginErrorCallback : ILoginCallBack{

    fun onFail(error: LoginError)

    override fun onFail(message: String) {}
}
