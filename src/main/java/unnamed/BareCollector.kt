/*
 * Implements Collector with an empty body and adds no members of its own.
 */
package unnamed

internal class BareCollector : Collector {
}
