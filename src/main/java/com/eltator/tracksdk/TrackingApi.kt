/*
 * Collects a device fingerprint, encrypts it and trades it with a remote service for a device
 * token, and can check such a token against a verify endpoint. queryDeviceToken reads hardware and
 * system identifiers and caches the stable ones in DeviceTrackingKV so later calls reuse them. It
 * adds emulator, VPN and root checks, turns everything into JSON, AES-encrypts it and posts it
 * through the Retrofit DfpService. The Retrofit client is built lazily from appInfo, so appInfo
 * must be assigned before either suspend function runs. A returned token is stored with its expire
 * time in the same key-value store.
 */
package com.eltator.tracksdk

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.eltator.tracksdk.http.model.request.TrackingDeviceInfoReq
import com.eltator.tracksdk.http.model.request.VerifyDeviceInfoReq
import com.eltator.tracksdk.utils.DeviceInfoUtils
import com.eltator.tracksdk.utils.DeviceTrackingKV

import java.io.File
import java.net.NetworkInterface
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import unnamed.GsonConverterFactoryAdapter

import unnamed.AppMetaData
import unnamed.CipherConfig
import unnamed.CoroutineLauncher
import unnamed.CountryCodes
import unnamed.DfpService
import unnamed.Logger

internal object TrackingApi {
    /**
     * Read when api is first built and on every request. Touching it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appInfo: AppInfo

    /**
     * One shared client for every call: a 10 second connect timeout, and OkHttp retries the
     * connection when it fails.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .apply {
                connectTimeout(10L, TimeUnit.SECONDS)
                retryOnConnectionFailure(true)
                // At BASIC level only request lines and response status go to Logger, not bodies.
                addInterceptor(HttpLoggingInterceptor { Logger.instance.info(it) }.apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                })
            }
            .build()
    }

    /**
     * The base URL is chosen only on first access, so changing appInfo.env afterwards does not
     * move requests to another host.
     */
    private val api by lazy {
        Retrofit.Builder()
            .apply {
                client(httpClient)
                // env 2, 3 and 4 pick other hosts. Any other value uses the default host.
                baseUrl(when (appInfo.env) {
                    2 -> {
                        "https://dfp-preview.tracking-service.example"
                    }
                    3 -> {
                        "https://dfp.tracking-service-stg.example"
                    }
                    4 -> {
                        "https://dfp.tracking-service-dev.example"
                    }
                    else -> {
                        "https://dfp.tracking-service.example"
                    }
                })
                addConverterFactory(GsonConverterFactoryAdapter(GsonBuilder().create()))
            }
            .build()
            .create(DfpService::class.java)
    }

    /**
     * Everything runs on the IO dispatcher because it does file, network and system-service work.
     * Exceptions from the upload call are not caught here and reach the caller.
     */
    suspend fun queryDeviceToken(context: Context, tk: String?): String? = withContext(Dispatchers.IO) {
        // DeviceInfoUtils fields are filled only while empty. An ISO code with no entry in the
        // CountryCodes map leaves "" and is looked up again on the next call.
        if (DeviceInfoUtils.simCountryCode.isEmpty()) {
            DeviceInfoUtils.simCountryCode =
                (CountryCodes.getCountryCodeMap()[(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.let { it.simCountryIso.uppercase(Locale.getDefault()) } ?: ""]) ?: ""
        }
        if (DeviceInfoUtils.simInfo.isEmpty()) {
            // Known operator codes are replaced by a carrier display name. Any other code, or "",
            // is kept as it is.
            DeviceInfoUtils.simInfo = when (val simOperator = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator ?: "") {
                "46000", "46002", "46007", "46020" -> "中国移动"
                "46001", "46006", "46009"          -> "中国联通"
                "46003", "46005", "46011"          -> "中国电信"
                else                               -> simOperator
            }
        }
        // On failure "" is returned and nothing is stored, so the next call tries MediaDrm again.
        val mediaid = DeviceTrackingKV.kvStore.getString("MEDIA_ID").takeUnless { it.isNullOrEmpty() } ?: run {
            try {
                Base64.encodeToString((MediaDrm(DeviceInfoUtils.NAMESPACE_UUID).getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)), Base64.NO_WRAP).apply {
                    DeviceTrackingKV.kvStore.putString("MEDIA_ID", this)
                }
            } catch (e: Exception) {
                Logger.instance.error("getMediaid error ${e.message}")
                ""
            }
        }
        // A missing wlan0 interface or an empty hardware address yields "". That "" is stored, but
        // the isNullOrEmpty check still makes the next call read it again.
        val mac = DeviceTrackingKV.kvStore.getString("MAC").takeUnless { it.isNullOrEmpty() } ?: run {
            try {
                val byMac = NetworkInterface.getNetworkInterfaces().toList().firstOrNull { "wlan0" == it.name }?.let {
                    val mac: ByteArray? = it.hardwareAddress
                    if (null != mac && mac.isNotEmpty()) {
                        val buf = StringBuilder()
                        for (aMac in mac) {
                            // Each byte becomes two uppercase hex digits and a colon. For example
                            // 0x0A, 0xFF gives "0A:FF:", and the trailing colon is then removed to
                            // give "0A:FF".
                            buf.append(String.format("%02X:", aMac))
                        }
                        if (buf.isNotEmpty()) {
                            buf.deleteCharAt(buf.length - 1)
                        }
                        buf.toString()
                    } else {
                        null
                    }
                } ?: ""
                byMac.apply {
                    DeviceTrackingKV.kvStore.putString("MAC", this)
                }
            } catch (e: Exception) {
                Logger.instance.error("getMac error ${e.message}")
                ""
            }
        }
        val ssaid = DeviceTrackingKV.kvStore.getString("SSAID").takeUnless { it.isNullOrEmpty() } ?: run {
            try {
                // A null ANDROID_ID makes !! throw, and the catch below turns that into "".
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!.apply {
                    DeviceTrackingKV.kvStore.putString("SSAID", this)
                }
            } catch (e: Exception) {
                Logger.instance.error("getSsaid error ${e.message}")
                ""
            }
        }
        // Heuristics for running inside an emulator
        val emulatorFlag = when {
            Build.FINGERPRINT.startsWith("generic") -> true
            Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("vbox") -> true
            Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys") -> true
            Build.MODEL.contains("google_sdk") -> true
            Build.MODEL.contains("Emulator") -> true
            Build.MODEL.contains("Android SDK built for x86") -> true
            Build.MANUFACTURER.contains("Genymotion") -> true
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) -> true
            "google_sdk" == Build.PRODUCT -> true
            else -> {
                val networkOperatorName = context.getSystemService(Context.TELEPHONY_SERVICE).let { (it as TelephonyManager).networkOperatorName ?: "" }
                if ("android" != networkOperatorName.lowercase(Locale.getDefault())) {
                    val intent = Intent()
                    intent.data = Uri.parse("tel:" + "123456")
                    intent.action = Intent.ACTION_DIAL
                    val resolveInfo = intent.resolveActivity(context.packageManager)
                    resolveInfo == null
                } else {
                    true
                }
            }
        }
        // Without ACCESS_NETWORK_STATE the flag is false, as it is when no network info of that
        // type exists.
        val vpFlag = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE).let {
            if (it == PackageManager.PERMISSION_GRANTED) {
                try {
                    @Suppress("DEPRECATION")
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getNetworkInfo(ConnectivityManager.TYPE_VPN)?.isConnectedOrConnecting else getNetworkInfo(ConnectivityManager.TYPE_MOBILE_DUN)?.isConnectedOrConnecting) ?: false
                    }
                } catch (e: Exception) {
                    Logger.instance.error("isUsingVPN error ${e.message}")
                    false
                }
            } else {
                false
            }
        }
        // Looks for an "su" binary in the usual locations
        val isJailBreak = run {
            val paths = arrayOf(
                "/system/bin/",
                "/system/xbin/",
                "/sbin/",
                "/system/sd/xbin/",
                "/system/bin/failsafe/",
                "/data/local/xbin/",
                "/data/local/bin/",
                "/data/local/",
                "/system/sbin/",
                "/usr/bin/",
                "/vendor/bin/",
            )
            // Each path ends with "/", so appending "su" gives a full file path. Any one existing
            // file makes the result true.
            paths.any { File(it + "su").exists() }
        }
        val cellularIP = ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET).let { permission ->
            if (permission == PackageManager.PERMISSION_GRANTED) {
                try {
                    DeviceInfoUtils.getIPAddress()
                } catch (e: Exception) {
                    Logger.instance.error("getIPAddress error ${e.message}")
                    ""
                }
            } else {
                ""
            }
        }
        // Unlike the cached values above, only a null read creates a new UUID here. A stored empty
        // string is used as it is.
        val random = DeviceTrackingKV.kvStore.getString("random") ?: run {
            UUID.randomUUID().toString().apply { DeviceTrackingKV.kvStore.putString("random", this) }
        }
        // Every value is a string, so the JSON is a flat object of string fields.
        val params = mapOf(
            "mediaid" to mediaid,
            "mac" to mac,
            "ssaid" to ssaid,
            "board" to Build.BOARD,
            "brand" to Build.BRAND,
            "device" to Build.DEVICE,
            "user" to Build.USER,
            "display" to Build.DISPLAY,
            "host" to Build.HOST,
            "versionId" to Build.ID,
            "manufacturer" to Build.MANUFACTURER,
            "model" to Build.MODEL,
            "product" to Build.PRODUCT,
            "hardware" to Build.HARDWARE,
            "fingerprint" to Build.FINGERPRINT,
            "Incremental" to Build.VERSION.INCREMENTAL,
            "radio" to DeviceInfoUtils.radioVersion,
            "compileTime" to Build.TIME.toString(),
            "sdkVersion" to Build.VERSION.SDK_INT.toString(),
            "widthPixel" to context.resources.displayMetrics.widthPixels.toString(),
            "heightPixel" to context.resources.displayMetrics.heightPixels.toString(),
            "densityDpi" to context.resources.displayMetrics.densityDpi.toString(),
            "density" to context.resources.displayMetrics.density.toString(),
            "timezone" to DeviceInfoUtils.timezone,
            "cpu" to DeviceInfoUtils.cpuAbi,
            "osCountryCode" to DeviceInfoUtils.osCountryCode,
            "simContryCode" to DeviceInfoUtils.simCountryCode,
            "simulatorFlag" to emulatorFlag.toString(),
            "vpn" to vpFlag.toString(),
            "simInfo" to DeviceInfoUtils.simInfo,
            "isRoot" to isJailBreak.toString(),
            "cellularIp" to cellularIP,
            "random" to random,
        )

        val dfpInfoJson = Gson().toJson(params) ?: return@withContext null

        val content = dfpInfoJson.toByteArray(Charsets.UTF_8)
        // The cast is outside the try, so a meta-data value that is not a String throws out of
        // queryDeviceToken.
        val keySpec = AppMetaData.readManifestMeta("com.eltator.tracksdk.security.key") as String
        val token: String = try {
            KeyGenerator.getInstance("AES").run {
                init(128)
                val cipher = Cipher.getInstance(CipherConfig.transformation)
                // The manifest string's UTF-8 bytes are the AES key. A length AES rejects makes
                // init throw, and the catch turns that into "".
                cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keySpec.toByteArray(Charsets.UTF_8), "AES"))
                Base64.encodeToString(cipher.doFinal(content), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            // On any failure the token is "" and the request below is still sent with that empty
            // deviceInfo.
            Logger.instance.error("AESUtils encrypt error ${e.message}")
            ""
        }
        val uploadData = api.requestDeviceToken(TrackingDeviceInfoReq(
            platform = appInfo.platform,
            deviceInfo = token,
            appCode = appInfo.appCode,
            tk = tk,
        ))
        // A success whose dfp is null skips the caching and falls through to return null.
        if (uploadData.isSuccess) {
            Logger.instance.apply {
                tag("DeviceTracking")
                info("DeviceToken: ${uploadData.data}")
                // A missing expireTime is stored as 0.
                val expireTime = uploadData.data.expireTime?.toLong() ?: 0L
                uploadData.data.dfp?.let {
                    DeviceTrackingKV.kvStore.putString("TOKEN", it)
                    DeviceTrackingKV.kvStore.putLong(expireTime, "EXPIRE_TIME")
                    return@withContext it
                }
            }
        } else {
            Logger.instance.apply {
                tag("DeviceTracking")
                error("DeviceToken error: ${uploadData.message}")
            }
        }
        null
    }

    suspend fun testVerifyDeviceToken(deviceInfo: String?): String? = withContext(Dispatchers.IO) {
        val url = deviceInfo ?: return@withContext null
        // The full verify URL is chosen per call from env, unlike the lazily fixed base URL. Any
        // env other than 2, 3 or 4 uses the default host.
        val url2 = when (appInfo.env) {
            2 -> "https://predfp.verify-service.example/dfp/verify"
            3 -> "https://testdfp.verify-service.example/dfp/verify"
            4 -> "https://devdfp.verify-service.example/dfp/verify"
            else -> "https://prodfp.verify-service.example/dfp/verify"
        }
        // A null deviceInfo has already returned null before this point, so a request is made only
        // for a non-null token.
        val uploadData = api.verifyDeviceInfo(url2, VerifyDeviceInfoReq(
            token = url,
            appCode = appInfo.appCode,
        ))
        val data = uploadData.data
        Logger.instance.info("dfpCode : ${data.dfpCode} version : ${data.version}")
        // The dfpCode from the response is returned as it is, whatever the call reported.
        data.dfpCode
    }

}
