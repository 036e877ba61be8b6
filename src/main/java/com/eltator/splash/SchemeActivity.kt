/*
 * Entry point for incoming deep links. It parses the intent URI into a pending route provider. If
 * the user is in a shop, it navigates only when the provider's url is in the configured allow
 * list, then always closes itself.
 */
package com.eltator.splash

import com.eltator.baseui.BaseActivity
import com.eltator.configurationcenter.bean.SchemeConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.splash.databinding.ActivitySchemeBinding
import unnamed.GotoJsHandler
import unnamed.Logger2
import unnamed.ProviderHolder
import unnamed.RouteBuilder2
import unnamed.ServiceLocator
import unnamed.ShopAccountService

class SchemeActivity : BaseActivity<ActivitySchemeBinding>() {
    override fun onBindingReady() {
        intent?.let {
            try {
                // A parse failure is logged and leaves any earlier provider in place.
                ProviderHolder.provider = GotoJsHandler.GotoUriParser.parseUri(it.data)
            } catch (e: Throwable) {
                Logger2.tag("SchemeUtils")
                Logger2.e(e, "gotoSchemeULink fail")
            }
        }
        val shopAccountService = ServiceLocator.get(ShopAccountService::class.java)!!
        // Without a shop the activity finishes early, and the pending provider stays stored.
        if (!shopAccountService.hasInShop()) {
            finish()
            return
        }
        // The pending link is consumed once; only allowed schemes are routed.
        val builderFactory = ConfigurationCenter.getConfigHolder(SchemeConfig::class.java).get().allow.let { schemes ->
            ProviderHolder.provider?.let { provider ->
                ProviderHolder.provider = null
                if (schemes.contains(provider.url)) {
                    RouteBuilder2(this, provider.url).apply {
                        for ((k, v) in provider.params) {
                            addParam(k, v)
                        }
                    }
                } else null
            }
        }
        // builderFactory is null when nothing was pending or the url was not allowed, so no
        // navigation happens.
        builderFactory?.navigate()
        finish()
    }
}
