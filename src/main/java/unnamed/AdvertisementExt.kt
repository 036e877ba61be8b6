package unnamed

import com.eltator.messagecenter2.db.entity.DbAdvertisement

/** How long an ad stays in a conversation once first shown: the 24-hour messaging window. */
private const val AD_DISPLAY_WINDOW_MILLIS = 24 * 60 * 60 * 1000L

/**
 * Whether the ad is still to be shown: it has an id and was not shown yet, or was first shown
 * less than [AD_DISPLAY_WINDOW_MILLIS] ago.
 */
fun DbAdvertisement.isValid(): Boolean {
    if (adId.isNullOrEmpty()) return false
    return firstDisplayTime == 0L || System.currentTimeMillis() - firstDisplayTime < AD_DISPLAY_WINDOW_MILLIS
}
