package unnamed

import androidx.fragment.app.FragmentActivity

/** A third-party sign-in that reports its result (an [T] token) to a SignInCallback. */
interface SignInProvider<T> {
    fun signIn(activity: FragmentActivity, callback: SignInCallback<T>)
}
