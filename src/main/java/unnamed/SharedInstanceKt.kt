/*
 * Top-level DataKvStore created lazily, on first access, by InstanceFactory(4).
 */
package unnamed

val instance: DataKvStore by lazy(InstanceFactory(4))
