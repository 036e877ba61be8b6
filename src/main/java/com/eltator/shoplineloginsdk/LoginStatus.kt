package com.eltator.shoplineloginsdk

/**
 * The account's state as the server reports it (AuthCore.fetchLoginStatus): a blank code when the
 * account is usable, else the server's code (USER_OFF for an account being deregistered...).
 */
data class LoginStatus(
    val code: String,
    val message: String? = null
) {
    /** The server's message, else the code. */
    fun errorMessage(): String = message?.takeIf { it.isNotBlank() } ?: code
}
