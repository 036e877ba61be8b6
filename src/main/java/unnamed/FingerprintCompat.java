/*
 * Connects app code to the deprecated platform FingerprintManager and converts between its
 * CryptoObject and a local holder of a Cipher, Signature or Mac. The static helpers in Api23Impl
 * take plain Objects and cast them, so each caller must pass the manager, CryptoObject or
 * AuthenticationResult type that the method expects. Both conversion methods check the cipher
 * first, then the signature, then the mac, and return null when none is set. The outer class only
 * stores the context it was given.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public final class FingerprintCompat {
  public final Context context;

  public static final class Api23Impl {
    /**
     * Starts authentication with flags 0 and no Handler. The callback argument is passed straight
     * through, so BiometricAuthCallback has to be a FingerprintManager.AuthenticationCallback
     * subtype.
     */
    public static void authenticate(
        Object obj, Object object, CancellationSignal cancellationSignal,
        BiometricAuthCallback biometricAuthCallback) {
      ((FingerprintManager) obj).authenticate(
          (android.hardware.fingerprint.FingerprintManager.CryptoObject) object, cancellationSignal, 0, biometricAuthCallback, null);
    }

    public static FingerprintManager.CryptoObject getCryptoObject(Object object) {
      return ((FingerprintManager.AuthenticationResult) object).getCryptoObject();
    }

    public static FingerprintManager getFingerprintManager(Context context) {
      int i = Build.VERSION.SDK_INT;
      // On API 23 the service is returned without a feature check. Above 23 it is returned only if
      // the package manager reports the fingerprint feature, and below 23 the method returns null.
      if (i == 23) {
        return context.getSystemService(FingerprintManager.class);
      }
      if (i <= 23 || !context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
        return null;
      }
      return context.getSystemService(FingerprintManager.class);
    }

    public static boolean hasEnrolledFingerprints(Object manager) {
      return ((FingerprintManager) manager).hasEnrolledFingerprints();
    }

    public static boolean isHardwareDetected(Object manager) {
      return ((FingerprintManager) manager).isHardwareDetected();
    }

    /**
     * Returns null when the input is null or when the CryptoObject holds none of the three
     * primitives.
     */
    public static CryptoObjectHolder wrapCryptoObject(Object obj) {
      FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) obj;
      if (cryptoObject == null) {
        return null;
      }
      if (cryptoObject.getCipher() != null) {
        return new CryptoObjectHolder(cryptoObject.getCipher());
      }
      if (cryptoObject.getSignature() != null) {
        return new CryptoObjectHolder(cryptoObject.getSignature());
      }
      if (cryptoObject.getMac() != null) {
        return new CryptoObjectHolder(cryptoObject.getMac());
      }
      return null;
    }

    /**
     * A null holder, or a holder whose three fields are all null, yields null rather than an empty
     * CryptoObject.
     */
    public static FingerprintManager.CryptoObject unwrapCryptoObject(CryptoObjectHolder cryptoObjectHolder) {
      if (cryptoObjectHolder == null) {
        return null;
      }
      Mac mac = cryptoObjectHolder.mac;
      Signature signature = cryptoObjectHolder.signature;
      Cipher cipher = cryptoObjectHolder.cipher;
      if (cipher != null) {
        return new FingerprintManager.CryptoObject(cipher);
      }
      if (signature != null) {
        return new FingerprintManager.CryptoObject(signature);
      }
      if (mac != null) {
        return new FingerprintManager.CryptoObject(mac);
      }
      return null;
    }
  }

  public static abstract class AuthenticationCallback {
  }

  /**
   * Each constructor fills one field and sets the other two to null, and both conversion methods
   * rely on that to choose the kind of CryptoObject.
   */
  public static final class CryptoObjectHolder {
    public final Cipher cipher;
    public final Mac mac;
    public final Signature signature;

    public CryptoObjectHolder(Signature signature) {
      this.signature = signature;
      this.cipher = null;
      this.mac = null;
    }

    public CryptoObjectHolder(Cipher cipher) {
      this.cipher = cipher;
      this.signature = null;
      this.mac = null;
    }

    public CryptoObjectHolder(Mac mac) {
      this.mac = mac;
      this.cipher = null;
      this.signature = null;
    }
  }

  public FingerprintCompat(Context context) {
    this.context = context;
  }
}
