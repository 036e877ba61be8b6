/*
 * Adds no members of its own, so all behaviour comes from LifecycleAware.
 */
package unnamed

class NoopTaskHandler: LifecycleAware
