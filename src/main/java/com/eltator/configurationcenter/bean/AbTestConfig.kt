package com.eltator.configurationcenter.bean

import com.google.gson.annotations.SerializedName
import unnamed.Logger2
import unnamed.RemoteConfig

@RemoteConfig(
    groupCode = "mob-baseconfig",
    key = "abtestConfig",
    previewGroupCode = "mob-baseconfig-preview",
)
class AbTestConfig {

    /**
     *  Configuration item key
     */
    enum class AbtestConfigEnum(val key: String) {

        COMBO_SETTING("comboSetting"), // Combo Settings
        SHOP_THEME_ENTRANCE("shopThemeEntrance"), // Theme picker
        SHOP_THEME_A("shopThemeA"),
        SHOP_THEME_B("shopThemeB"),
        SHOP_THEME_C("shopThemeC"),
        BASIC_SETTING("basicSetting"),
        BRAND_SETTING("brandSetting"),
        BILL_SETTING("billSetting"), // Bill Settings
        PERMISSION_SETTING("permissionSetting"), // Permissions
        MC_WA_SEND_DISCOUNT("mcWaSendDiscount"),
        BIOLOGICALAUTH("biologicalAuth"), // Biometric
        CREATING_STORE("creatingStore"), // Creating Store Switch
        PRODUCT_DETAILS("productDetails"), // Product Details Switch
        SHIPPING("shipping"), // Shipping Switch
        COLLECTING_PAYMENT("collectingPayment"), // Collecting Payment Switch
        HELP_CENTER("helpCenter"), // Help Center
        USER_CANCELLATION("userCancellation"), // User cancellation
        PRIVACY_POLICY("privacyPolicy"), // Privacy Policy
        ELTATOR_TERMS("eltatorTerms"), // Terms and conditions
        INTEGRATING_CHATGPT("integratingChatGPT"), // Integrating ChatGPT
        NOT_RECEIVING_VERIFICATION_CODES("notReceivingVerificationCodes"), // Verification codes not received
        /**
         * Keys must match the remote keys exactly; these two use snake_case, unlike the rest.
         */
        ANALYSIS_REPORT_CHANNEL("analysis_report_channel"), // Analysis report channel
        LOGIN_DOUBLE_CHECK("login_double_check"), // Login Double Check
    }

    /**
     * Additional Configuration Item Key
     */
    enum class ExtraKeyEnum(val key: String) {
        INIT_WITH_TITLE_HIDE("initHideTitle"), // Hide title on init
        TIME_PLACEHOLDER("time_placeholder") //Time Placeholder
    }

    /**
     * First match wins when keys repeat; a blank key always returns null, even if an item has a
     * blank key.
     */
    /** Whether the shop theme page is switched on (the "shopThemeEntrance" item). */
    val shopThemePageSwitch: Boolean
        get() = getConfig(AbtestConfigEnum.SHOP_THEME_ENTRANCE.key)?.open == true

    fun getConfig(key: String): SwitchInfo? {
        configs.forEach {
            if (!key.isBlank() && it.key == key) return it.value
        }
        return null
    }

    /**
     * Looked up by a constant outside AbtestConfigEnum; returns the first item whose key matches.
     */
    val selectStoreActiveShopConfig: SwitchInfo?
        get() {
            return configs.find {
                it.key == SELECT_STORE_ACTIVE_SHOP
            }?.value
        }

    val configs: MutableList<ConfigItem> = mutableListOf()

    /** A section of the shop settings page that the remote config switches on or off. */
    data class SectionSwitch(val enable: Boolean? = null)

    // The shop settings sections (ShopSettingFragment2); absent from the config means off.
    val product: SectionSwitch? = null
    val shareChannel: SectionSwitch? = null
    val sale: SectionSwitch? = null
    val management: SectionSwitch? = null
    val onlineSales: SectionSwitch? = null
    val content: SectionSwitch? = null
    val appMarketing: SectionSwitch? = null
    val account: SectionSwitch? = null

    companion object {
        const val SELECT_STORE_ACTIVE_SHOP = "selectStoreActiveShop"
    }

    /**
     * Null keys never match in getConfig, because the lookup key is non-null.
     */
    data class ConfigItem(
        val key: String?,
        val value: SwitchInfo?,
    )

    data class SwitchInfo(
        val open: Boolean? = null,
        val url: String? = null,
        @field:SerializedName("zh-cn") val zhCn: String? = null,
        val autoDominUrl: String? = null,
        val extra: Map<String, String>? = null,
    ) {
        /**
         * Get the configured url; `*` in [autoDominUrl] is replaced by [region]
         */
        fun getFixedUrl(region: String, extraParaFrom: String? = null): String? {
            // Only available when the switch is open
            if (open != true) return null

            // A non-blank url takes priority over autoDominUrl; a blank one falls through to it.
            url?.let {
                if (!url.isBlank()) {
                    return url
                }
            }

            // path configuration
            autoDominUrl?.let {

                // A blank autoDominUrl gives null even though url was not usable.
                if (autoDominUrl.isBlank()) return null

                // A wildcard needs a region to replace it
                if (region.isBlank() && autoDominUrl.contains("*")) {
                    Logger2.d("getFixedUrl error handle is null")
                    return null
                }

                // Every `*` is replaced, e.g. "*.host/a*" with "sg" gives "sg.host/asg".
                var url = autoDominUrl.replace("*", region)

                // Add parameters if needed
                extraParaFrom?.let {
                    if (extraParaFrom.isNotBlank()) {
                        // Uses "&" when a query already exists; the value is appended without
                        // encoding. E.g. "sg.host/p?x=1" with "app" gives
                        // "sg.host/p?x=1&from=app".
                        val urlFrom = if (url.contains("?")) "&from=$extraParaFrom" else "?from=$extraParaFrom"
                        url += urlFrom
                    }
                }
                return url
            }

            return null
        }
    }
}
