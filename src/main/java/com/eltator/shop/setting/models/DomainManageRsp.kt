/*
 * Models a store's domain-management response: the primary, handle and custom domains, plus the
 * limit on custom domains. Each domain entry carries client-side fields (isCustomized, isPromary,
 * mainDomainInfo) that stay false or null unless the caller sets them. Its action checks and its
 * display label depend on those fields.
 */
package com.eltator.shop.setting.models

import com.eltator.admin.R
import unnamed.HashUtil
import unnamed.replaceText
import com.eltator.shop.setting.ui.domain.ui.OpenDomainMoreDialog

data class DomainManageRsp(
    var redirectToPrimaryDomain: Boolean? = null,
    val primaryDomain: StoreDomainConnectVo? = null,
    val handleDomain: StoreDomainConnectVo? = null,
    val customHandleDomain: StoreDomainConnectVo? = null,  //跳转自定义域名
    val customizeDomains: List<StoreDomainConnectVo>? = null,  // 自定义域名列表
    val customizeLimit: Int? = null,  //自定义域名数量上限
) {

    /**
     * Each key is compared against StoreDomainType.type in getDomainTypeDisplay, so the keys must
     * match the type codes in the response.
     */
    enum class DomainType(val key: Int) {
        URL(1), REDIRECT(2), MARKET_REDIRECT(3),
    }

    data class StoreDomainType(
        val type: Int? = null,
        val domainBindMarketInfo: DomainBindMarketInfo? = null
    )

    data class DomainBindMarketInfo(
        val marketId: String? = null,
        val marketName: String? = null,
    )

    data class StoreDomainConnectVo(
        val id: String? = null,
        val domainUrl: String? = null,
        val connected: Boolean? = null,
        val status: Int? = null,              //0:等待配置，1校验中，3校验失败,
        val domainType: StoreDomainType? = null     // 自定义域名属性

    ) {
        //前台需要自定义的属性
        var isCustomized: Boolean = false
        var isPromary: Boolean = false
        var mainDomainInfo: StoreDomainConnectVo? = null
        /** What the row's "more" button does with this domain: opens its more-actions dialog. */
        @kotlin.jvm.Transient
        var callback: DomainMoreCallback = OpenDomainMoreDialog
        fun isConnect(): Boolean {
            // A null connected counts as not connected, and status 3 (verification failed)
            // overrides connected == true.
            return connected == true && status != 3
        }

        // 是否可以删除（只有自定义域名可以删除，主域名不可删除）
        fun canDelete(): Boolean {
            return isCustomized && !isPromary
        }

        fun hasMoreAct(): Boolean {
            // The more button is only useful when at least one of delete or set-as-primary
            // applies.
            return canDelete() || canSetAsMainDomain()
        }

        // 是否能设置为主域名 (功能类的域名、已设置为主域名的不能设置)
        fun canSetAsMainDomain(): Boolean {
            // For example, connected=true, status=1, no bound market and not primary gives true. A
            // market-bound domain never qualifies.
            return isConnect() && domainType?.domainBindMarketInfo == null && isPromary.not()
        }

        // 域名显示类型 （目前只有自定义域名有域名类型）
        fun getDomainTypeDisplay():String {
            // A primary domain's label takes precedence over its domainType.
            if (isPromary) {
                return HashUtil.getStringResource(R.string.shop_main_domain)
            }

            val domainUrl = mainDomainInfo?.domainUrl
            return when (domainType?.type) {
                DomainType.URL.key -> HashUtil.getStringResource(R.string.shop_domain_type_goto)
                // The {domain} placeholder becomes mainDomainInfo's URL, or empty text when
                // mainDomainInfo was not set.
                DomainType.REDIRECT.key -> replaceText(HashUtil.getStringResource(R.string.shop_domain_type_redirect), "{domain}", domainUrl ?: "")
                // A null type, or any code other than 1 to 3, falls to the else branch and yields
                // an empty label.
                DomainType.MARKET_REDIRECT.key -> replaceText(HashUtil.getStringResource(R.string.shop_domain_type_market), "{name}", domainType?.domainBindMarketInfo?.marketName ?: "")
                else -> "" // default
            }
        }
    }

    /** Handles the "more" button of a domain row. */
    fun interface DomainMoreCallback {
        fun onMoreInfo(item: StoreDomainConnectVo)
    }
}
