/*
 * Turns the outcome of a Google sign-in attempt into calls on a SignInCallback, with mode choosing
 * the input type. Mode 0 takes an ActivityResult and reads the signed-in account from its intent.
 * It passes the server auth code, or an empty string when that is null, to onSuccess. An
 * ApiException with status 12501 goes to onCancel, and any other status goes to onFailure. Every
 * other mode takes a Throwable, logs it and calls onCancel.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

public final class  SignInResultHandler
implements Function1 {
    public final int mode;
    public final SignInCallback callback;

    public SignInResultHandler(SignInCallback signInCallback , int i) {
        this.mode = i;
        this.callback = signInCallback;
    }

    @Override
    public final Object invoke(Object object) {
        int                i = this.mode;
        SignInCallback callback = this.callback;
        switch (i) {
            case 0:
                ActivityResult result = (ActivityResult) object;
                try {
                    // the result lookup may throw ApiException without declaring it
                    if (false) {
                        throw (ApiException) null;
                    }
                    // getResult(ApiException.class) rethrows a task failure of that type into the
                    // catch below. Other failures leave this method.
                    GoogleSignInAccount googleSignInAccount = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(ApiException.class);
                    Logger2.INSTANCE.info("Google sign in success");
                    // the server auth code that GoogleSignInHelper's options request (no id token is requested)
                    String googleSignInAccountIdToken = googleSignInAccount.getServerAuthCode();
                    if (googleSignInAccountIdToken == null) {
                        // An empty string keeps null out of onSuccess.
                        googleSignInAccountIdToken = "";
                    }
                    callback.onSuccess(googleSignInAccountIdToken);
                } catch (ApiException e) {
                    Logger2.INSTANCE.error("Google sign in failed status=" + e.getStatusCode());
                    // Only status 12501 counts as a cancel; every other status is passed on
                    // together with its exception.
                    if (e.getStatusCode() == 12501) {
                        callback.onCancel();
                    } else  {
                        callback.onFailure(e);
                    }
                }
                return Unit.INSTANCE;
            default:
                // This branch never calls onFailure, so the caller sees inner errors only as a
                // cancel.
                Throwable exc2 = (Throwable) object;
                Logger2 logger  =  Logger2.INSTANCE;
                String string = "Google sign in failed(inner), " + exc2;
                logger.error(string);
                callback.onCancel();
                return Unit.INSTANCE;
        }
    }
}
