package unnamed

/**
 * One push provider (FCM, a phone maker's service...), found through java.util.ServiceLoader.
 * Only available providers are registered; registering one gets its token delivered to the app.
 */
interface PushChannel {
    /** Whether the provider works on this device (its services are installed). */
    fun isAvailable(): Boolean

    /** Connects to the provider; its token arrives later through the push message dispatch. */
    fun register()
}
