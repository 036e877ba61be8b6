/*
 * Registers the create-gift-card activity route; the registry must be a UriRouter, or the cast
 * throws ClassCastException.
 */
package unnamed

class GiftCardRouteInitializer : RouteRegistrar2 {
    override fun register(registry: RouteRegistry) {
        (registry as UriRouter).register(
            "/activity/giftcard/create_gift_card",
            "com.eltator.giftcard.create.CreateGiftCardActivity",
        )
    }
}
