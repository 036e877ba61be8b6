/*
 * Holds the per-environment configuration table that AppConfig reads by appkey. The map is built
 * once, when the object is first initialized, and one StringDecoder instance produces every field
 * value. AppConfig's getters then read the stored Config entries without decoding again.
 */
package com.eltator.environment

import unnamed.StringDecoder

object BuildConfigs {

    /**
     * Every field is a String, and the order here differs from the AppConfig getters. Values are
     * therefore passed by name below, because a positional call would compile while silently
     * swapping fields.
     */
    internal data class Config(
        /**
         * SOP流程自动给的密钥
         */
        val appSecret: String,

        /**
         * SOP流程自动给的appid
         */
        val appId: String,

        /**
         * 授权id，用于快捷登录的key编号
         */
        val subAppId: String,

        /**
         * sop申请的私钥，用于生成RSA密钥对，获取AES密钥
         */
        val appPrivateKey: String,

        /**
         * sop提示配置公钥，用于sop生成AES密钥时，加密AES密钥的，用于sop服务器解密AES密钥
         */
        val appPublicKey: String,

        val xlogPrivateKey: String,

        val xlogPrivateKeyMd5: String,

        val roomEncryptionKey: String,

        // string类型的otp secret key
        val otpKeySeed: String,

        //  Reporter
        val etrackAppKey: String,

        //  Reporter
        val etrackAppId: String,

        val etrackProjectId: String,

        val crashProjectId: String,

        val deviceTrackingAppCode: String,

        /**
         * Facebook App ID，第三方登录使用
         */
        val facebookAppId: String,

        /**
         * Facebook Client Token，第三方登录使用
         */
        val facebookClientToken: String,

        /**
         * Google Server Client ID，第三方登录使用
         */
        val googleServerClientId: String

    )

    /**
     * The keys must equal AppConfig appkey values. A constant without a key here throws from its
     * getters and is skipped by AppConfig.current.
     */
    internal val configs: Map<String, Config>

    init {
        // 配置值以编码形式保存，运行时解码
        val decoder = StringDecoder(13)
        /**
         * Only the product appkey has an entry, so AppConfig.current resolves to Prod whichever
         * server the debug switches select.
         */
        configs = mapOf(
            "eltator-android-product" to Config(
                appSecret = decoder.decode(""),
                appId = decoder.decode(""),
                subAppId = decoder.decode(""),
                appPrivateKey = decoder.decode(""),
                appPublicKey = decoder.decode(""),
                xlogPrivateKey = decoder.decode(""),
                xlogPrivateKeyMd5 = decoder.decode(""),
                roomEncryptionKey = decoder.decode(""),
                otpKeySeed = decoder.decode(""),
                etrackAppKey = decoder.decode(""),//ETRACK的秘钥
                etrackAppId = decoder.decode(""),//ETRACK的id
                etrackProjectId = decoder.decode(""),
                crashProjectId = decoder.decode(""),
                deviceTrackingAppCode = decoder.decode(""),
                facebookAppId = decoder.decode(""),
                facebookClientToken = decoder.decode(""),
                googleServerClientId = decoder.decode("")

            )
        )
    }

}
