package unnamed

/** The shop the session is working on, read through the registered [ShopSessionService]. */
object CurrentShop {
    /** Primary domain of the current shop; null when no session service or no shop is set. */
    val domain: String?
        get() = ServiceLocator.getService(ShopSessionService::class.java)?.currentShop?.primaryDomain
}
