/*
 * Opens web pages and external links from any context by first finding its activity. In-app pages
 * go to one of two web activities. The choice depends on whether the JS bridge config matches the
 * URL against the base subdomain. openWebPage starts the page, while createWebIntent builds the
 * same routed intent for the caller to start.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.eltator.common.web.CommonWebActivity2
import com.eltator.configurationcenter.bean.JsBridgeConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.framework.web.legacy.CommonWebActivity

object WebNavigator {

    fun openWebPage(
        context: Context,
        url: String,
        title: String? = null,
        hideTitle: Boolean? = null,
        hideTitleBar: Boolean? = null
    ) {
        // If no activity is found, nothing is opened. Starting from an activity also means no
        // new-task flag is needed.
        val activity = ActivityUtils.findActivity(context)
        if (activity != null) {
            val jsConfig = ConfigurationCenter
                .getConfigHolder(JsBridgeConfig::class.java)
                .getConfig()
            // A null subdomain is matched as an empty string.
            val matchingHost = ApiConfig.baseSubdomain
            val isMatching = jsConfig.isMatchingUrl(matchingHost ?: "", url)
            // The two activities read the URL under different keys: LOAD_URL for the matching one
            // and url for the other.
            if (isMatching) {
                val intent = Intent(activity, CommonWebActivity2::class.java)
                intent.putExtra("LOAD_URL", url)
                // Optional extras are put only when given, so the target's own defaults apply
                // otherwise.
                if (title != null) {
                    intent.putExtra("TITLE", title)
                }
                if (hideTitle != null) {
                    intent.putExtra("HIDE_TITLE", hideTitle)
                }
                if (hideTitleBar != null) {
                    intent.putExtra("HIDE_TITLE_BAR", hideTitleBar)
                }
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, CommonWebActivity::class.java)
                intent.putExtra("url", url)
                if (title != null) {
                    intent.putExtra("TITLE", title)
                }
                if (hideTitle != null) {
                    intent.putExtra("HIDE_TITLE", hideTitle)
                }
                if (hideTitleBar != null) {
                    intent.putExtra("HIDE_TITLE_BAR", hideTitleBar)
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Hands the URL to any app that can view it. A null context, or no activity, means nothing
     * happens.
     */
    fun openExternalUrl(context: Context?, url: String) {
        if (context != null) {
            val activity = ActivityUtils.findActivity(context)
            if (activity != null) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Uses the same routing as openWebPage, but returns the intent without starting it and always
     * sets an empty TITLE.
     */
    fun createWebIntent(activity: FragmentActivity, url: String): Intent {
        val jsConfig = ConfigurationCenter
            .getConfigHolder(JsBridgeConfig::class.java)
            .getConfig()
        val matchingHost = ApiConfig.baseSubdomain
        val isMatching = jsConfig.isMatchingUrl(matchingHost ?: "", url)
        return if (isMatching) {
            val intent = Intent(activity, CommonWebActivity2::class.java)
            intent.putExtra("LOAD_URL", url)
            intent.putExtra("TITLE", "")
            intent
        } else {
            val intent = Intent(activity, CommonWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("TITLE", "")
            intent
        }
    }
}
