/*
 * Defines a fixed set of admin permission values as shared instances. Each one passes its string
 * identifier to NamedBase. Many identifiers are slash-separated paths whose leading segments
 * repeat the identifier of another constant, so ordersList, for example, sits under orders.
 */
package unnamed

/**
 * The name goes straight to NamedBase. This class adds no state or behavior of its own, only the
 * companion instances below.
 */
class AdminPermission(name: String) : NamedBase(name) {

    companion object {
        @JvmField val assignConversation = AdminPermission("sl-mc-assign-conversation")
        @JvmField val customer = AdminPermission("sl-admin-customer")
        @JvmField val analyse = AdminPermission("sl-admin-analyse")
        /**
         * Three segments: the first is the identifier of products and the first two are the
         * identifier of productList, so this constant's string is its parent's string plus a slash
         * and one more segment.
         */
        @JvmField val productsDelete = AdminPermission("sl-admin-products/sl-admin-product-products/sl-admin-product-products-delete")
        @JvmField val ordersDraft = AdminPermission("sl-admin-orders/sl-admin-orders-draft")
        @JvmField val ordersDraftDelete = AdminPermission("sl-admin-orders/sl-admin-orders-draft/sl-admin-orders-draft-delete")
        @JvmField val giftcardBenefit = AdminPermission("sl-admin-products/sl-admin-benefitrights-giftcard")
        @JvmField val giftcardDisable = AdminPermission("sl-admin-products/sl-admin-benefitrights-giftcard/sl-admin-product-giftcard-disable")
        @JvmField val index = AdminPermission("sl-admin-index")
        @JvmField val live = AdminPermission("sl-admin-live")
        @JvmField val marketing = AdminPermission("sl-admin-marketing")
        @JvmField val mc = AdminPermission("sl-admin-mc")
        @JvmField val noticeAll = AdminPermission("sl-mc-notice-all")
        /**
         * The root segment sl-admin-settings-all is shared by all five settings constants, but no
         * constant has that bare string as its identifier.
         */
        @JvmField val loggingSettings = AdminPermission("sl-admin-settings-all/sl-admin-settings-logging")
        @JvmField val orders = AdminPermission("sl-admin-orders")
        @JvmField val orderCreate = AdminPermission("sl-admin-orders/sl-admin-orders-list/sl-admin-order-create")
        @JvmField val orderProductEdit = AdminPermission("sl-admin-orders/sl-admin-orders-list/sl-admin-order-product-edit")
        @JvmField val ordersList = AdminPermission("sl-admin-orders/sl-admin-orders-list")
        @JvmField val orderShipping = AdminPermission("sl-admin-orders/sl-admin-orders-list/sl-admin-order-shipping")
        @JvmField val paymentsSettings = AdminPermission("sl-admin-settings-all/sl-admin-settings-payments")
        @JvmField val products = AdminPermission("sl-admin-products")
        @JvmField val productEdit = AdminPermission("sl-admin-products/sl-admin-product-products/sl-admin-product-products-edit")
        @JvmField val productList = AdminPermission("sl-admin-products/sl-admin-product-products")
        @JvmField val compareAtPriceEdit = AdminPermission("sl-admin-products/sl-admin-product-products/sl-admin-product-products-compare-at-price-edit")
        @JvmField val priceEdit = AdminPermission("sl-admin-products/sl-admin-product-products/sl-admin-product-products-price-edit")
        @JvmField val productView = AdminPermission("sl-admin-products/sl-admin-product-products/sl-admin-product-products-view")
        @JvmField val agentReply = AdminPermission("sl-mc-agent-reply")
        /**
         * Despite the short name, this is a two-segment path under the shared settings root, not
         * the root itself.
         */
        @JvmField val settings = AdminPermission("sl-admin-settings-all/sl-admin-settings")
        @JvmField val shippingSettings = AdminPermission("sl-admin-settings-all/sl-admin-settings-shipping")
        @JvmField val staffSettings = AdminPermission("sl-admin-settings-all/sl-admin-settings-staffs")
    }
}
