/*
 * Decides whether an installed package is signed by a known key. The shared instance is created
 * lazily under a class lock, after GmsInitializer runs with the first caller's context. The
 * signature checks are static: isSignatureValid picks which known signatures apply, and
 * matchAllowedSignature compares the package's single signing certificate against them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import com.google.errorprone.annotations.RestrictedInheritance;

@RestrictedInheritance(
        allowedOnPath = ".*java.*/com/google/android/gms/common/testing/.*",
        explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.",
        link = "go/gmscore-restrictedinheritance"
)
public final class GoogleSignatureVerifier {
    /**
     * Holds the application context rather than the caller's context, so the long-lived singleton
     * does not keep an activity reachable.
     */
    public final Context appContext;

    public static GoogleSignatureVerifier instance;


    public GoogleSignatureVerifier(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static GoogleSignatureVerifier getInstance(Context context) {
        Checks.checkNotNull(context);
        // The check and the creation share one lock, so concurrent first calls create a single
        // instance; later calls keep the first context and ignore their own.
        synchronized (GoogleSignatureVerifier.class) {
            if (instance == null) {
                GmsInitializer.init(context);
                instance = new GoogleSignatureVerifier(context);
            }
        }
        return instance;
    }

    public static final SignatureSet matchAllowedSignature(PackageInfo packageInfo, SignatureSet... allowedSignatures) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures != null) {
            // Any count other than one, including an empty array, yields null, although the log
            // text mentions only the case of several signatures.
            if (signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            SignatureBytes signatureBytes = new SignatureBytes(packageInfo.signatures[0].toByteArray());
            // Returns the first allowed entry equal to the certificate bytes; an empty allowed
            // list gives null.
            for (int i = 0; i < allowedSignatures.length; i++) {
                if (allowedSignatures[i].equals(signatureBytes)) {
                    return allowedSignatures[i];
                }
            }
        }
        return null;
    }

    public static final boolean isSignatureValid(PackageInfo packageInfo, boolean matchAll) {
        PackageInfo checkedInfo;
        if (matchAll) {
            if (packageInfo == null) {
                checkedInfo = null;
            } else {
                // Only these two package names can lose the full check. 0x81 is ApplicationInfo's
                // system flag combined with its updated-system flag, so a copy with neither flag,
                // or with no application info, is tested against the first known signature alone.
                if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // 仅系统应用（或已更新的系统应用）才与全部已知签名比对
                    if (applicationInfo == null || (applicationInfo.flags & 0x81) == 0) {
                        matchAll = false;
                    } else {
                        matchAll = true;
                    }
                }
                checkedInfo = packageInfo;
            }
        } else {
            checkedInfo = packageInfo;
        }
        // With matchAll false, the first known signature is the only candidate. A null package or
        // a null signature array gives false before any matching.
        return packageInfo != null && checkedInfo.signatures != null
                && (matchAll ? matchAllowedSignature(checkedInfo, KnownSignatures.signatures) : matchAllowedSignature(checkedInfo, KnownSignatures.signatures[0])) != null;
    }

}
