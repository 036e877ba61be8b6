package unnamed

/** The cached range (start..end, message times) of one conversation's messages: a `DbCacheInfo` row. */
typealias CacheInfo = DbCacheInfo
