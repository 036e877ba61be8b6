package unnamed

/**
 * Turns a decoded resource into the resource type that was asked for (Glide's ResourceTranscoder),
 * with the load's options at hand.
 */
interface ResourceTransformer {
    fun passThrough(resource: Resource<*>, options: CacheOptions): Resource<*>
}
