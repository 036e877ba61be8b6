package unnamed

/**
 * The jump a push tap asked for, kept until a shop is entered: the shop it belongs to and the
 * page (route or link) to open there. The callers name the two fields in several ways; the aliases
 * below all read and write the same two.
 */
object JumpInfo {
    /** The shop (store id) the jump belongs to. */
    @JvmField
    var shopId: String? = null

    /** The page to open: a route path or a link. */
    @JvmField
    var jumpAction: String? = null

    var storeId: String?
        get() = shopId
        set(value) { shopId = value }

    var pendingShop: String?
        get() = shopId
        set(value) { shopId = value }

    var action: String?
        get() = jumpAction
        set(value) { jumpAction = value }

    var path: String?
        get() = jumpAction
        set(value) { jumpAction = value }

    var pendingAction: String?
        get() = jumpAction
        set(value) { jumpAction = value }
}
