package unnamed

/**
 * Marker of the items the order-detail lists hold (the list builders return List<Initializer>);
 * it declares no members.
 */
interface Initializer
