package unnamed

import com.facebook.FacebookException

interface ResultCallback2<RESULT> {
    /**
     * Both payloads are nullable, so implementations must handle a null result or exception.
     */
    fun onSuccess(loginResult: RESULT)

    fun onError(exception: FacebookException?)

    fun onCancel()
}
