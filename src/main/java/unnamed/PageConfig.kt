package unnamed

import androidx.paging.PagingConfig

/**
 * The paging settings in their compiled form: [pageSize], [prefetchDistance], placeholders
 * (non-zero = on) and the mask of the settings left at their defaults (bit 3 the initial load
 * size, bit 4 the maximum size, bit 5 the jump threshold; bits 0 to 2 must be clear, those three
 * are always given).
 */
fun PageConfig(pageSize: Int, prefetchDistance: Int, placeholders: Int, defaultsMask: Int): PagingConfig {
    require(defaultsMask and 0b111 == 0) { "page size, prefetch distance and placeholders are always given" }
    require(defaultsMask and 0b111000 == 0b111000) { "only the default initial load size, maximum size and jump threshold are known here" }
    return PagingConfig(pageSize, prefetchDistance, placeholders != 0)
}
