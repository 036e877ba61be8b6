package unnamed

/** The resource helpers (getStringResource...) under the name some callers use. */
typealias HashUtil = DimensionUtils
