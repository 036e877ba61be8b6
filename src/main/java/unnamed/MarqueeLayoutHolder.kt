package unnamed

import android.graphics.Rect
import androidx.lifecycle.Observer
import com.eltator.configurationcenter.bean.LiveMarqueenConfig
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.configurationcenter.ConfigurationCenter
import kotlin.math.roundToInt

/**
 * Holds the pan area and marquee area rectangles computed from the live marquee config and the screen size.
 *
 * Starts from the default config; only the first value delivered by the config center is considered,
 * and it replaces the default when its pan area has a positive left margin.
 */
object MarqueeLayoutHolder {

    @JvmField
    var cachedScreenWidth = 0
    @JvmField
    var cachedScreenHeight = 0

    @JvmField
    var configApplied = false

    /**
     * Built from the default config before the observer is registered. The !! throws on first
     * access if there is no default config.
     */
    @JvmField
    var layout: StickConfig = buildLayout(LiveMarqueenConfig.getDefaultConfig()!!)

    init {
        // Listen for the first config center value
        ConfigurationCenter.getConfigHolder(LiveMarqueenConfig::class.java)
            .liveData()
            .observeForever(object : Observer<LiveMarqueenConfig> {
                // The observer is removed after the first callback whatever its value. A first
                // config whose pan left margin is 0 or less keeps the default layout for good.
                override fun onChanged(config: LiveMarqueenConfig) {
                    if (!configApplied) {
                        val panLeft = config.panArea?.leftMargin ?: 0
                        if (panLeft > 0) {
                            layout = buildLayout(config)
                            configApplied = true
                        }
                    }
                    // One-shot: stop listening after first callback
                    ConfigurationCenter.getConfigHolder(LiveMarqueenConfig::class.java)
                        .liveData()
                        .removeObserver(this)
                }
            })
    }

    @JvmStatic
    fun buildLayout(config: LiveMarqueenConfig): StickConfig {
        val panL = config.panArea?.leftMargin ?: 0
        val panT = config.panArea?.topMargin ?: 0
        val panR = screenWidth() - (config.panArea?.rightMargin ?: 0)
        // Height is a fraction of the screen height. For example, a 2000 px screen with 0.3 and a
        // top margin of 100 gives a bottom of 700.
        val panB = (screenHeight() * (config.panArea?.height ?: 0.0) + panT).roundToInt()

        // Adding 0.5 before truncating rounds to the nearest pixel, so 10.6 px becomes 11.
        val marqError = 0.5f
        val marqL = config.marqueeArea?.let { (CommonExt.dpToPxFloat(it.left) + marqError).toInt() } ?: 0
        val marqT = config.marqueeArea?.let { (CommonExt.dpToPxFloat(it.top) + marqError).toInt() } ?: 0
        val marqR = screenWidth() - (config.marqueeArea?.let { (CommonExt.dpToPxFloat(it.right) + marqError).toInt() } ?: 0)
        // The bottom is the screen height minus maxHeight, not the top plus maxHeight.
        val marqB = screenHeight() - (config.marqueeArea?.let { (CommonExt.dpToPxFloat(it.maxHeight) + marqError).toInt() } ?: 0)

        return StickConfig(
            Rect(panL, panT, panR, panB),
            Rect(marqL, marqT, marqR, marqB)
        )
    }

    @JvmStatic
    fun screenWidth(): Int {
        // The size is cached after the first positive read and never refreshed; a read of 0
        // retries on the next call.
        if (cachedScreenWidth <= 0) {
            cachedScreenWidth = ScreenUtils.getScreenSize(AppContextHolder.getAppContext())[0]
        }
        return cachedScreenWidth
    }

    @JvmStatic
    fun screenHeight(): Int {
        if (cachedScreenHeight <= 0) {
            cachedScreenHeight = ScreenUtils.getScreenSize(AppContextHolder.getAppContext())[1]
        }
        return cachedScreenHeight
    }
}
