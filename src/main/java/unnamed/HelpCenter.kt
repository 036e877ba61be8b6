package unnamed

import android.content.Context
import com.eltator.configurationcenter.bean.AbTestConfig

/** The help centre: the web page that the remote config names (AbTestConfig "helpCenter"). */
object HelpCenter {

    /**
     * Opens the help centre for [sceneId] (the page the user came from, sent as "from"). Nothing
     * opens while the config gives no address.
     */
    @JvmStatic
    fun openHelpCenterBySceneId(context: Context, sceneId: String) {
        val url = AbTestHelper.getConfig(AbTestConfig.AbtestConfigEnum.HELP_CENTER.key, sceneId)
        if (url.isNullOrBlank()) {
            AppLogger.info("help center has no url")
            return
        }
        WebNavigator.openWebPage(context, url)
    }
}
