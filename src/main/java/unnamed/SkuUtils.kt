package unnamed

import java.util.UUID

/** Ids for SKU attributes and values created on the device before the server assigns its own. */
object SkuUtils {
    /** A new random id: 32 hex digits. */
    @JvmStatic
    fun generateSimpleId(): String = UUID.randomUUID().toString().replace("-", "")
}
