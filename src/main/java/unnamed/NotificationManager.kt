package unnamed

/**
 * The message centre's notification side, as the shop session drives it: set up for a shop and
 * user once the shop is entered, then load the notification permission and the unread-first
 * switch.
 */
interface NotificationManager {
    fun init(shopId: String?, userId: String)

    suspend fun loadNotificationPermission()

    suspend fun loadUnreadFirstSwitch()
}
