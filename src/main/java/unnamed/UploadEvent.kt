package unnamed

/**
 * A scan result posted on the event bus for the screen that asked for it: the code read ([text],
 * also [barcode]) and [source], the name of the asking screen ("Search", "ProductEdit"...).
 * Media uploads use the same event with [uploadKey], the key under which the upload item waits
 * on the [Key.KEY_DIGITAL] channel.
 */
class UploadEvent(@JvmField val text: String?, @JvmField val source: String?) {

    /** One scan that read [codes]: the event carries the first. */
    constructor(codes: List<String>, source: String?) : this(codes.firstOrNull(), source)

    val barcode: String?
        get() = text

    @JvmField
    var uploadKey: String? = null

    object Key {
        const val KEY_DIGITAL = "KEY_DIGITAL"
    }

    override fun toString(): String = "UploadEvent(text=$text, source=$source, uploadKey=$uploadKey)"
}
