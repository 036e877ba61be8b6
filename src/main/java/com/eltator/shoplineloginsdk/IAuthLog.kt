/*
 * Tagged info and error logging, with one settable shared handler in logHandler.
 */
package com.eltator.shoplineloginsdk

interface IAuthLog {

    fun i(tag:String, content:String)
    fun e(tag:String, content:String, throwable: Throwable)


    companion object {

        var logHandler:IAuthLog? = null
    }
}
