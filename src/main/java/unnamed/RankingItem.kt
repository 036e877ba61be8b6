package unnamed

/** One row of a product ranking: product name, image and the ranked value as shown. */
data class RankingItem(val name: String?, val imageUrl: String?, val desc: String?)

/** The ranking screens register the row delegate under this name. */
typealias RankingItemBinder = RankingItemDelegate
