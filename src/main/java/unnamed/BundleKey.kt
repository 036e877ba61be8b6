package unnamed

/** Names of the values that screens pass each other in argument bundles. */
object BundleKey {
    /** The site page already chosen (customer page picker). */
    const val sourceKey = "site_page_id"

    /** The metafield being edited. */
    const val metaField = "field"

    /** The metafield's current texts. */
    const val list = "texts"

    const val CURRENT_COUNTRY = "CURRENT_COUNTRY"
    const val CUSTOMER_MOBILE_ZONE = "CUSTOMER_MOBILE_ZONE"
    const val TITLE = "TITLE"
    const val ADDRESS_DATA = "ADDRESS_DATA"
    const val CURRENT_ADDRESS = "CURRENT_ADDRESS"
}
