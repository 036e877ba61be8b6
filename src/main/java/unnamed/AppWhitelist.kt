package unnamed

import java.util.concurrent.CopyOnWriteArraySet

/**
 * 白名单
 */
object AppWhitelist {

    /**
     * 白名单集合
     */
    val ALLOWED_APP_KEYS = CopyOnWriteArraySet<String>().apply {
        // 初始白名单
        add("adminshoplineapp")
    }
}
