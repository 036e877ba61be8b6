package com.eltator.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.shoplineloginsdk.AuthCore

/**
 * The app-wide account state as the common module reads it: whether the user is a registered,
 * signed-in merchant (web pages report "Registered" or "Guest") and the signed-in account.
 */
class APP private constructor() {

    /** The signed-in account, read from the login SDK's session; null while nobody is signed in. */
    val login: Account?
        get() = AuthCore.instance.takeIf { it.isLogin }?.let { Account(it.userId, it.phone, it.email) }

    /** True for a signed-in (registered) user, false for a guest. */
    fun IsRegistered(): Boolean = AuthCore.instance.isLogin

    /** One signed-in account; phone and email are empty when the account has none. */
    class Account(val uid: String, phone: String, email: String) {
        val phone: LiveData<String> = MutableLiveData(phone)
        val email: LiveData<String> = MutableLiveData(email)
    }

    companion object {
        @JvmStatic
        val instance: APP = APP()
    }
}
