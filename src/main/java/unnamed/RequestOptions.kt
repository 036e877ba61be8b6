package unnamed

/**
 * The options of an image request as [RequestBuilderApi]'s setters return them, so that calls
 * can chain; a transform and a crop choice are options of their own kinds.
 */
interface RequestOptions {
    interface Transform : RequestOptions

    interface Crop : RequestOptions
}
