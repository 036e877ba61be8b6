/*
 * Drives a password-retrieval flow against a remote password API, keeping the server-issued tokens
 * between calls in three mutable fields. sendVerifyCode chains four requests (init, account
 * precheck, method list and email code send) and stops at the first result whose isSuccess is
 * false; each step replaces the stored stoken when its rescode is "0". verifyCode then submits the
 * emailed code and, on "0", keeps the oauth token, and modifyPassword sends the encrypted new
 * password with the stoken and the oauth token. The public methods therefore depend on being
 * called in that order on the same instance, and each turns any exception into
 * RetrieveResult(false).
 */
package com.eltator.shoplineloginsdk.retrieve

import androidx.lifecycle.LifecycleObserver

import com.eltator.shoplineloginsdk.DefaultAuthLog
import com.eltator.shoplineloginsdk.net.Env
import com.eltator.shoplineloginsdk.net.bean.response.BaseUdbResponse
import com.eltator.shoplineloginsdk.net.bean.response.PrechkRetrievePwdResp
import com.eltator.shoplineloginsdk.net.bean.response.VerifyCodeResp

import unnamed.ApiClientFactory
import unnamed.PasswordEncryptor
import unnamed.UdbPasswordApi
import com.eltator.shoplineloginsdk.retrieve.toResult

/**
 * 找回密码
 */
class RetrieveWork(private val environment: Env): LifecycleObserver {

    /**
     * Rolling token: first set by the init step, overwritten by each later step that gets rescode
     * "0", and passed into the next request.
     */
    private var mStoken: String?=null
    /**
     * Set only by a successful email code verification; modifyPwd cannot run without it.
     */
    private var mOauthToken: String?=null
    /**
     * Set only by the precheck and read only by the method-list request.
     */
    private var mServcode: String?=null
    private suspend fun initRetrievePwd(): RetrieveResult {
        DefaultAuthLog.logInfo("AuthLog","initRetrievePwd()")
        // A new client is built for every request from the environment's base URL, app key and
        // public key; each step repeats this construction.
        val udbPasswordApi = ApiClientFactory.build(
            2,
            environment.baseUrl,
            environment.appKey,
            environment.publicKey
        ).create(UdbPasswordApi::class.java)

        val result =
            udbPasswordApi.initRetrievePassword(environment.appId, "1")
        when (result.rescode) {
            "0" -> {
                // On any other rescode the field keeps its previous value, and the result is still
                // returned so sendVerifyCode can decide whether to stop.
                mStoken = result.stoken
            }
            else -> {
                DefaultAuthLog.logInfo("AuthLog","initRetrievePwd code:${result.rescode} msg:${result.resmsg}")
            }
        }
        return result.toResult()
    }

    private suspend fun modifyPwd(password: String): RetrieveResult {
        DefaultAuthLog.logInfo("AuthLog","modifyPwd()")
        val udbPasswordApi = ApiClientFactory.build(
            2,
            environment.baseUrl,
            environment.appKey,
            environment.publicKey
        ).create(UdbPasswordApi::class.java)

        // The non-null assertions throw if the send flow (stoken) or verifyCode (oauth token) has
        // not stored its token yet; modifyPassword catches that and returns RetrieveResult(false).
        val result =
            udbPasswordApi.modifyRetrievePassword(environment.appId, mStoken!!,mOauthToken!!, PasswordEncryptor.getInstance().encrypt(password))
        when (result.rescode) {
            "0" -> {
            }
            else -> {
                DefaultAuthLog.logInfo("AuthLog","modifyPwd code:${result.rescode} msg:${result.resmsg}")
            }
        }
        return result.toResult()
    }

    private suspend fun prechkRetrievePwd(account: String): RetrieveResult {
        DefaultAuthLog.logInfo("AuthLog","prechkRetrievePwd()")
        val udbPasswordApi = ApiClientFactory.build(
            2,
            environment.baseUrl,
            environment.appKey,
            environment.publicKey
        ).create(UdbPasswordApi::class.java)

        // A missing stoken is sent as an empty string instead of throwing.
        val result =
            udbPasswordApi.prechkRetrievePassword(environment.appId, "1", account, mStoken ?: "")
        when (result.rescode) {
            "0" -> {
                mStoken = result.stoken
                // The cast assumes the data is PrechkRetrievePwdResp when rescode is "0"; any
                // other type throws ClassCastException, which sendVerifyCode catches.
                mServcode = (result.data as PrechkRetrievePwdResp).servcode
            }
            else -> {
                DefaultAuthLog.logInfo("AuthLog","prechkRetrievePwd code:${result.rescode} msg:${result.resmsg}")
            }
        }
        return result.toResult()
    }

    private suspend fun uniGetMethodList(): RetrieveResult {
        DefaultAuthLog.logInfo("AuthLog","uniGetMethodList()")
        val udbPasswordApi = ApiClientFactory.build(
            2,
            environment.baseUrl,
            environment.appKey,
            environment.publicKey
        ).create(UdbPasswordApi::class.java)

        // Needs both the stoken and the servcode stored by a successful precheck.
        val result =
            udbPasswordApi.getMethodList(environment.appId, mStoken!!,mServcode!!)
        when (result.rescode) {
            "0" -> {
                mStoken = result.stoken
            }
            else -> {
                DefaultAuthLog.logInfo("AuthLog","uniGetMethodList code:${result.rescode} msg:${result.resmsg}")
            }
        }
        return result.toResult()
    }

    private suspend fun uniSendEmailCode(): RetrieveResult {
        DefaultAuthLog.logInfo("AuthLog","uniSendEmailCode()")
        val udbPasswordApi = ApiClientFactory.build(
            2,
            environment.baseUrl,
            environment.appKey,
            environment.publicKey
        ).create(UdbPasswordApi::class.java)

        val result =
            udbPasswordApi.sendEmailCode(environment.appId, mStoken!!)
        when (result.rescode) {
            "0" -> {
                mStoken = result.stoken
            }
            else -> {
                DefaultAuthLog.logInfo("AuthLog","uniSendEmailCode code:${result.rescode} msg:${result.resmsg}")
            }
        }
        return result.toResult()
    }

    private suspend fun uniVerifyEmailCode(code: String): RetrieveResult {
        DefaultAuthLog.logInfo("AuthLog","uniVerifyEmailCode()")
        val udbPasswordApi = ApiClientFactory.build(
            2,
            environment.baseUrl,
            environment.appKey,
            environment.publicKey
        ).create(UdbPasswordApi::class.java)

        // Like the precheck, this sends an empty string when no stoken is stored.
        val result =
            udbPasswordApi.verifyEmailCode(environment.appId, mStoken?:"", code)
        when (result.rescode) {
            "0" -> {
                mStoken = result.stoken
                // This token, together with the stoken, is what modifyPwd sends with the new
                // password.
                mOauthToken = (result.data as VerifyCodeResp).oauthToken
            }
            else -> {
                DefaultAuthLog.logInfo("AuthLog","uniVerifyEmailCode code:${result.rescode} msg:${result.resmsg}")
            }
        }
        return result.toResult()
    }


    /**
     * Any exception, including a missing token, is logged and becomes RetrieveResult(false).
     */
    suspend fun modifyPassword(password: String): RetrieveResult {
        return try {
            modifyPwd(password)
        } catch (e: Exception) {
            DefaultAuthLog.infoTagged("modifyPassword:${e}")
            RetrieveResult(false)
        }
    }


    /**
     * Example: if the precheck result is not a success, that same result is returned unchanged,
     * and the method list and email send are never requested. Only when all four steps succeed
     * does it return a new RetrieveResult(true), and anything else the step results carried is
     * dropped.
     */
    suspend fun sendVerifyCode(account: String): RetrieveResult {
        return try {
            val initRetrieveResult = initRetrievePwd()
            if (!initRetrieveResult.isSuccess) {
                return initRetrieveResult
            }
            val prechkRetrieveResult = prechkRetrievePwd(account)
            if (!prechkRetrieveResult.isSuccess) {
                return prechkRetrieveResult
            }
            val methodListResult = uniGetMethodList()
            if (!methodListResult.isSuccess) {
                return methodListResult
            }
            val sendEmailCodeResult = uniSendEmailCode()
            if (!sendEmailCodeResult.isSuccess) {
                return sendEmailCodeResult
            }
            RetrieveResult(true)
        } catch (e: Exception) {
            DefaultAuthLog.infoTagged("sendVerifyCode error:${e}")
            RetrieveResult(false)
        }

    }

    /**
     * To use the stoken stored by the email send step, this should run after sendVerifyCode on the
     * same instance.
     */
    suspend fun verifyCode(code: String): RetrieveResult {
        return try {
            uniVerifyEmailCode(code)
        } catch (e: Exception) {
            DefaultAuthLog.infoTagged("verifyCode:${e}")
            RetrieveResult(false)
        }
    }
}
