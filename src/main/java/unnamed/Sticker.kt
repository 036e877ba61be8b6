package unnamed

/**
 * Something drawn over the live picture by [DrawableStickerManager]: prepared for the output size
 * (uploading its textures), then drawn each frame once ready, and destroyed when cleared.
 */
interface Sticker {
    fun isReady(): Boolean

    /** Makes the sticker's textures for an output of [width] x [height]. */
    fun prepare(width: Int, height: Int)

    /** The textures to draw, each with where it goes in the output. */
    fun getDrawItems(width: Int, height: Int): List<StickerTextureInfo>

    /** Frees the sticker's textures. */
    fun destroy()
}
