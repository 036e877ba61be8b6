package unnamed

/**
 * The lazily computed app values (shop id, per-shop key-value stores...), picked by kind, under the
 * name some callers use.
 */
typealias DefaultValueProvider = Action
