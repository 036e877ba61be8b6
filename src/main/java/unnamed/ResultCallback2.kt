package unnamed

import com.facebook.FacebookException

interface ResultCallback2<RESULT> {
    /**
     * Called with the login result; [RESULT] decides whether it may be null.
     */
    fun onSuccess(loginResult: RESULT)

    fun onError(exception: FacebookException)

    fun onCancel()
}
