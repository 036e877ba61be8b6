/*
 * Adapts the platform fingerprint callback to the wrapped compat callback, which is cast to
 * androidx.biometric.a on every event. Errors and successes are passed on through method calls on
 * a chain of fields of that object. Failures and help messages instead read an object from a
 * Reference in the same chain and hand one of its MutableLiveData fields, created on first use, to
 * the static method androidx.biometric.h.r together with a value. On success the platform crypto
 * object is unwrapped and rewrapped as a BiometricPrompt.CryptoObject before the result is built.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * Declared as the compat interface but cast to androidx.biometric.a in every callback, so any
     * other implementation passed to the constructor fails with ClassCastException when the first
     * event arrives, not at construction.
     */
    public final FingerprintManagerCompat.AuthenticationCallback callback;

    public BiometricAuthCallback(FingerprintManagerCompat.AuthenticationCallback authenticationCallback) {
        this.callback = authenticationCallback;
    }

    @Override
    public final void onAuthenticationError(int errMsgId, CharSequence errString) {
        ((androidx.biometric.a) this.callback).a.c.a(errMsgId, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        Reference viewModelRef = ((androidx.biometric.a) this.callback).a.c.a;
        // The referent is read again rather than kept; when it is null, or its boolean field k is
        // false, the failure produces no call at all.
        if (viewModelRef.get() != null && ((androidx.biometric.h) viewModelRef.get()).k) {
            androidx.biometric.h viewModel = (androidx.biometric.h) viewModelRef.get();
            // The LiveData is allocated lazily, so the first failure creates it before
            // Boolean.TRUE is handed over.
            if (viewModel.s == null) {
                viewModel.s = new MutableLiveData<>();
            }
            androidx.biometric.h.r(viewModel.s, Boolean.TRUE);
        }
    }

    @Override
    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Reference viewModelRef = ((androidx.biometric.a) this.callback).a.c.a;
        // Unlike failures, help only needs a non-null referent; helpString is passed on as
        // received, including null.
        if (viewModelRef.get() != null) {
            androidx.biometric.h viewModel = (androidx.biometric.h) viewModelRef.get();
            if (viewModel.r == null) {
                viewModel.r = new MutableLiveData<>();
            }
            androidx.biometric.h.r(viewModel.r, helpString);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintManagerCompat.AuthenticationCallback authenticationCallback = this.callback;
        FingerprintManagerCompat.CryptoObjectHolder unwrapCryptoObject = FingerprintManagerCompat.Api23Impl.unwrapCryptoObject(FingerprintManagerCompat.Api23Impl.getCryptoObject(result));
        androidx.biometric.a biometricCallback = (androidx.biometric.a) authenticationCallback;
        biometricCallback.getClass();
        BiometricPrompt.CryptoObject cryptoObject = null;
        // A holder carries at most one usable primitive here: cipher, then signature, then mac are
        // checked in that order and the first non-null one wins. A null holder, or one with all
        // three null, leaves cryptoObject null.
        if (unwrapCryptoObject != null) {
            Cipher cipher = unwrapCryptoObject.cipher;
            if (cipher != null) {
                cryptoObject = new BiometricPrompt.CryptoObject(cipher);
            } else {
                Signature signature = unwrapCryptoObject.signature;
                if (signature != null) {
                    cryptoObject = new BiometricPrompt.CryptoObject(signature);
                } else {
                    Mac mac = unwrapCryptoObject.mac;
                    if (mac != null) {
                        cryptoObject = new BiometricPrompt.CryptoObject(mac);
                    }
                }
            }
        }
        // The constant 2 is passed with every success, whatever the crypto object is.
        biometricCallback.a.c.b(new BiometricPrompt.AuthenticationResult(cryptoObject, 2));
    }
}
