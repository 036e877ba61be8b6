package unnamed

import com.google.android.gms.common.api.ApiException

/** The outcome of a Google sign-in: the account's id token, a cancel, or a failure. */
interface SignInCallback<T> {
    fun onSuccess(result: T)

    fun onCancel()

    fun onFailure(e: ApiException)

    /** A failure, under the name the sign-in result handler reports it with. */
    fun onError(e: ApiException) = onFailure(e)
}
