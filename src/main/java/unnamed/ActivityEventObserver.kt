package unnamed

import android.app.Activity
import androidx.lifecycle.Observer
import com.eltator.framework.web.legacy.js.IApiModule

/**
 * The legacy web page's observer of page events, registered by setPageTag on the page's activity.
 * Kind 1: a [ClosePageTagEvent] (from closePageTag) whose tag is the page's tag (the UiJsModule's
 * uiName that setPageTag set) closes the activity; a blank tag never matches. This is the legacy
 * counterpart of WebViewController's ClosePageTagEvent observer (which matches the core module's
 * tag).
 */
class ActivityEventObserver(
    @JvmField val kind: Int,
    @JvmField val module: IApiModule,
    @JvmField val activity: Activity,
) : Observer<ClosePageTagEvent> {
    override fun onChanged(value: ClosePageTagEvent) {
        when (kind) {
            1 -> {
                val pageTag = (module as? UiJsModule)?.uiName
                if (pageTag == value.tag && value.tag.isNotBlank()) {
                    Logger2.logger.tag("SetPageTag")
                    Logger2.logger.log("closePage $pageTag")
                    if (!activity.isFinishing && !activity.isDestroyed) activity.finish()
                }
            }
        }
    }
}
