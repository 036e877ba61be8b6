package unnamed

/**
 * Lazy values of the customer screens; [kind] picks which. 15: the id of the shop being managed
 * ("" while no shop is chosen), the store the tag lookups are for.
 */
class LazyInitializer(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        15 -> ServiceLocator.findOrNull(ShopSessionService::class.java)?.currentShop?.id.orEmpty()
        else -> null
    }
}
