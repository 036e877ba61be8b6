package unnamed

/**
 * Adds no members of its own; everything comes from Interceptor.
 */
interface InflatableItem: Interceptor
