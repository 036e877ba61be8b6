/*
 * Chooses the runtime environment and exposes its credentials and identifiers. Each constant
 * carries an appkey, and every property getter looks that key up in BuildConfigs.configs. The
 * companion picks the active constant once, from the debug feature switches, and falls back to a
 * constant that has a configuration.
 */
package com.eltator.environment

import com.eltator.featureflags.DebugFeature
import unnamed.DebugFeatureResolver

/**
 * 每个App只能同时存在一个配置
 *
 * 如果有新的环境，请按照 [AppConfig] 添加
 * 对于全程为 Prod 的变量，不用在这里添加，直接添加到代码里即可
 */
enum class AppConfig(val appkey: String) {

    Prod("eltator-android-product"),
    Preview("eltator-android-preview"),
    Test("eltator-android");

    /**
     * The result is not cached, so each property read repeats the map lookup. For a constant whose
     * appkey has no entry, the read throws IllegalStateException.
     */
    private val config: BuildConfigs.Config
        get() {
            return BuildConfigs.configs[appkey] ?: kotlin.error("BuildConfig unavailable for appkey=$appkey")
        }

    /**
     * SOP流程自动给的appid
     */
    val appId: String
        get() = config.appId

    /**
     * SOP流程自动给的密钥
     */
    val appSecret: String
        get() = config.appSecret

    /**
     * 授权id，用于快捷登录的key编号
     */
    val subAppId: String
        get() = config.subAppId

    /**
     * sop申请的私钥，用于生成RSA密钥对，获取AES密钥
     */
    val appPrivateKey: String
        get() = config.appPrivateKey

    /**
     * sop提示配置公钥，用于sop生成AES密钥时，加密AES密钥的，用于sop服务器解密AES密钥
     */
    val appPublicKey: String
        get() = config.appPublicKey

    val xlogPrivateKey: String
        get() = config.xlogPrivateKey

    val xlogPrivateKeyMd5: String
        get() = config.xlogPrivateKeyMd5

    val roomEncryptionKey: String
        get() = config.roomEncryptionKey

    // string类型的otp secret key
    val otpKeySeed: String
        get() = config.otpKeySeed

    //  Reporter
    val etrackAppKey: String
        get() = config.etrackAppKey

    //  Reporter
    val etrackAppId: String
        get() = config.etrackAppId

    val etrackProjectId: String
        get() = config.etrackProjectId

    val crashProjectId: String
        get() = config.crashProjectId

    val deviceTrackingAppCode: String
        get() = config.deviceTrackingAppCode

    /**
     * Facebook App ID，第三方登录使用
     */
    val facebookAppId: String
        get() = config.facebookAppId

    /**
     * Facebook Client Token，第三方登录使用
     */
    val facebookClientToken: String
        get() = config.facebookClientToken

    /**
     * Google Server Client ID，第三方登录使用
     */
    val googleServerClientId: String
        get() = config.googleServerClientId

    /**
     * The function needs a JVM name of its own because the current property already compiles to a
     * getCurrent() accessor on the companion. JvmStatic also exposes it to Java as the static
     * AppConfig.obtainCurrent().
     */
    companion object {
        /** The same as [current], under the name the callers use. */
        @JvmStatic
        @JvmName("obtainCurrent")
        fun getCurrent(): AppConfig = current

        /**
         * 获取当前环境的配置
         *
         * 先根据调试开关选出环境，若该环境的 appkey 在 BuildConfigs 中不存在，
         * 则按声明顺序选第一个在 BuildConfigs 中存在配置的环境，都不存在时抛出异常
         */
        val current: AppConfig by lazy {
            // Through lazy's default synchronization, this runs once on first access. Later
            // changes to the debug switches do not change the result for the rest of the process.
            val selected = when {
                // DEBUG_SERVER is checked first, so when both switches are on the result is Test.
                DebugFeatureResolver.resolve(DebugFeature.DEBUG_SERVER) -> Test
                DebugFeatureResolver.resolve(DebugFeature.PREVIEW_SERVER) -> Preview
                else -> Prod
            }
            // For example, with DEBUG_SERVER on, Test is selected, but its appkey has no entry, so
            // the scan in declaration order returns Prod. If no constant matched, first would
            // throw NoSuchElementException.
            selected.takeIf { BuildConfigs.configs.containsKey(it.appkey) }
                ?: entries.first { BuildConfigs.configs.containsKey(it.appkey) }
        }
    }

}
