package unnamed

/**
 * This declares nothing itself. Subclasses supply emit for a fixed T.
 */
abstract class TypedFlowCollector<T> : by0<T> {

}
