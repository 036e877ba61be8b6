package unnamed

/**
 * Names are slash-joined paths from a top-level module down to an action. For example,
 * productsDelete sits under sl-admin-products and then sl-admin-product-products. A name must
 * match its full path exactly.
 */
class AdminPermission(name: String) : NamedBase(name) {

    /**
     * Each entry is a single shared instance, created when the companion initialises.
     */
    companion object {
        /**
         * The sl-mc entries (assignConversation, noticeAll, agentReply) are single segments. They
         * are not nested under mc, which is sl-admin-mc.
         */
        val assignConversation = AdminPermission("sl-mc-assign-conversation")
        val customer = AdminPermission("sl-admin-customer")
        val analyse = AdminPermission("sl-admin-analyse")
        val productsDelete = AdminPermission("sl-admin-products/sl-admin-product-products/sl-admin-product-products-delete")
        val ordersDraft = AdminPermission("sl-admin-orders/sl-admin-orders-draft")
        val ordersDraftDelete = AdminPermission("sl-admin-orders/sl-admin-orders-draft/sl-admin-orders-draft-delete")
        val giftcardBenefit = AdminPermission("sl-admin-products/sl-admin-benefitrights-giftcard")
        val giftcardDisable = AdminPermission("sl-admin-products/sl-admin-benefitrights-giftcard/sl-admin-product-giftcard-disable")
        val index = AdminPermission("sl-admin-index")
        val live = AdminPermission("sl-admin-live")
        val marketing = AdminPermission("sl-admin-marketing")
        val mc = AdminPermission("sl-admin-mc")
        val noticeAll = AdminPermission("sl-mc-notice-all")
        /**
         * All settings entries sit under sl-admin-settings-all, including settings itself.
         */
        val loggingSettings = AdminPermission("sl-admin-settings-all/sl-admin-settings-logging")
        val orders = AdminPermission("sl-admin-orders")
        val orderCreate = AdminPermission("sl-admin-orders/sl-admin-orders-list/sl-admin-order-create")
        val orderProductEdit = AdminPermission("sl-admin-orders/sl-admin-orders-list/sl-admin-order-product-edit")
        val ordersList = AdminPermission("sl-admin-orders/sl-admin-orders-list")
        val orderShipping = AdminPermission("sl-admin-orders/sl-admin-orders-list/sl-admin-order-shipping")
        val paymentsSettings = AdminPermission("sl-admin-settings-all/sl-admin-settings-payments")
        val products = AdminPermission("sl-admin-products")
        val productEdit = AdminPermission("sl-admin-products/sl-admin-product-products/sl-admin-product-products-edit")
        val productList = AdminPermission("sl-admin-products/sl-admin-product-products")
        val compareAtPriceEdit = AdminPermission("sl-admin-products/sl-admin-product-products/sl-admin-product-products-compare-at-price-edit")
        val priceEdit = AdminPermission("sl-admin-products/sl-admin-product-products/sl-admin-product-products-price-edit")
        val productView = AdminPermission("sl-admin-products/sl-admin-product-products/sl-admin-product-products-view")
        val agentReply = AdminPermission("sl-mc-agent-reply")
        val settings = AdminPermission("sl-admin-settings-all/sl-admin-settings")
        val shippingSettings = AdminPermission("sl-admin-settings-all/sl-admin-settings-shipping")
        val staffSettings = AdminPermission("sl-admin-settings-all/sl-admin-settings-staffs")
    }
}
