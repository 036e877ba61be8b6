package unnamed

import android.content.Context

/** The feedback form of the shop settings ("/activity/shop/app_feedback"). */
object FeedbackSDK {

    @JvmStatic
    fun presentFeedbackPage(context: Context) {
        RouteBuilder(context, "/activity/shop/app_feedback").start()
    }
}
