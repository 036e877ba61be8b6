/*
 * Loads the passed media item's image into a bitmap with Glide, turns it clockwise by 90° on each
 * rotate tap, and on done writes the current bitmap as a JPEG into the cache directory and returns
 * that file's path as the result. The bitmap field is shared by the load callback and both
 * buttons.
 */
package com.eltator.product.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eltator.admin.R
import com.eltator.album.api.interfaces.IMediaItem
import java.io.File
import java.io.FileOutputStream

/**
 * The image editor opened from the media preview: shows the item's image, turns it by 90° per
 * tap on rotate, and on done writes it to a local file whose path it returns
 * ([EXTRA_IMAGE_PATH]).
 */
class EditImageActivity : AppCompatActivity() {

    /**
     * Null until Glide delivers the image, so rotate and done do nothing before the load ends;
     * after a rotation it holds the rotated copy.
     */
    private var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_edit_image_activity)
        val imageView = requireViewById<ImageView>(R.id.edit_image)
        // Without a media item there is nothing to edit, so the screen closes at once.
        val item = intent.getSerializableExtra(EXTRA_MEDIA_ITEM) as? IMediaItem
        if (item == null) {
            finish()
            return
        }
        Glide.with(this).asBitmap().load(item.path).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap = resource
                imageView.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        requireViewById<TextView>(R.id.edit_image_cancel).setOnClickListener { finish() }
        requireViewById<TextView>(R.id.edit_image_rotate).setOnClickListener {
            val source = bitmap ?: return@setOnClickListener
            // Each tap rotates the latest result, so four taps bring the image back upright; width
            // and height swap, e.g. 400×300 becomes 300×400.
            val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height,
                Matrix().apply { postRotate(90f) }, true)
            bitmap = rotated
            imageView.setImageBitmap(rotated)
        }
        requireViewById<TextView>(R.id.edit_image_done).setOnClickListener {
            val source = bitmap ?: return@setOnClickListener
            // The timestamp gives each confirmed edit its own file, so an earlier edit is not
            // overwritten.
            val file = File(cacheDir, "edit_image_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { source.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            // EditImageRequest.request reads this path and hands it on only with RESULT_OK and a
            // non-empty path.
            setResult(RESULT_OK, Intent().putExtra(EXTRA_IMAGE_PATH, file.absolutePath))
            finish()
        }
    }

    companion object {
        const val EXTRA_MEDIA_ITEM = "EXTRA_MEDIA_ITEM"
        const val EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH"
    }
}
