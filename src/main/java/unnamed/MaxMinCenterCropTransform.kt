/*
 * Glide transformation that returns a bitmap unchanged when both sides are under minSize and
 * center-crops it to a targetSize square when either side exceeds targetSize. equals, hashCode and
 * the cache key all depend on both sizes.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

class MaxMinCenterCropTransform : BitmapTransformation {
  val targetSize: Int
  val minSize: Int

  constructor(targetSize: Int, minSize: Int) {
    this.targetSize = targetSize
    this.minSize = minSize
  }

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    messageDigest.update(ID_BYTES)
    // The two ints follow the ID as 8 big-endian bytes, so each size pair gets its own disk cache
    // key.
    messageDigest.update(ByteBuffer.allocate(8).putInt(targetSize).putInt(minSize).array())
  }

  override fun transform(
      pool: BitmapPool,
      toTransform: Bitmap,
      outWidth: Int,
      outHeight: Int
  ): Bitmap {
    if (toTransform.width < minSize && toTransform.height < minSize) {
      return toTransform
    }
    // With targetSize 200 and minSize 50: 40x30 stays as is, 300x100 becomes 200x200, and 150x150
    // stays as is.
    return if (toTransform.width > targetSize || toTransform.height > targetSize) {
      TransformationUtils.centerCrop(pool, toTransform, targetSize, targetSize)
    } else toTransform
  }

  override fun equals(o: Any?): Boolean {
    if (o !is MaxMinCenterCropTransform) {
      return false
    }
    val other = o
    return other.targetSize == targetSize && other.minSize == minSize
  }

  override fun hashCode(): Int {
    return -1442586820 + targetSize + minSize
  }

  companion object {
    private val ID = "com.bumptech.glide.load.resource.bitmap.MaxMinCenterCrop"
    @JvmField
    val ID_BYTES = ID.toByteArray(Key.CHARSET)
  }
}
