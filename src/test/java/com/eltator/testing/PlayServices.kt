package com.eltator.testing

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.eltator.environment.AppConfig
import com.eltator.environment.BuildConfigs
import com.eltator.login.SdkInitializer
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Status
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Google Play services on the test device: the device side of Google sign-in (and the Facebook sign-in screen's answer). */
object PlayServices {
    /** The action of the sign-in activity that play-services-auth starts. */
    const val SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"

    /** Installs Play services and the Play Store, signed with the certificate play-services-basement accepts as Google's. */
    fun install() {
        val certs = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        val cert = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzd").apply { isAccessible = true }.invoke(certs[0]) as IObjectWrapper
        for (name in listOf("com.android.vending", "com.google.android.gms")) {
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = name
                versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
                signatures = arrayOf(Signature(ObjectWrapper.unwrap<ByteArray>(cert)))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
    }

    private val ids = mapOf("facebookAppId" to "100000000000001", "facebookClientToken" to "0a1b2c3d4e5f60718293a4b5c6d7e8f9",
        "googleServerClientId" to "100000000001-standin.apps.googleusercontent.com")

    /** The coded config's sign-in ids are empty in the source: the test stands in for the sign-in services' ids (or puts back "" with [standIn] false) and initialises the SDKs as the app's start does. */
    fun signInIds(standIn: Boolean = true) {
        val configs = BuildConfigs::class.java.getDeclaredField("configs").apply { isAccessible = true }.get(null) as Map<*, *>
        val config = configs[AppConfig.current.appkey]!!
        ids.forEach { (name, id) -> config.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(config, if (standIn) id else "") }
        if (standIn) SdkInitializer().execute()
    }

    /** The sign-in activity's answer for the Google account [id] ([email]) that grants the app [serverAuthCode]. */
    fun signedIn(id: String, email: String, serverAuthCode: String): Intent {
        val account = GoogleSignInAccount.zab("""{"id": "$id", "email": "$email", "serverAuthCode": "$serverAuthCode",
            "expirationTime": "${System.currentTimeMillis() / 1000 + 3600}", "obfuscatedIdentifier": "$id", "grantedScopes": ["email"]}""")
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /** The Facebook sign-in screen's answer to [signIn]'s request: the access [token] of the Facebook user [userId]. */
    fun facebookSignedIn(signIn: Intent, token: String, userId: String): Intent {
        val request = signIn.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
        val access = AccessToken(token, FacebookSdk.getApplicationId(), userId, listOf("public_profile", "email"), null, null, null, null, null, null)
        return Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, access))
    }
}
