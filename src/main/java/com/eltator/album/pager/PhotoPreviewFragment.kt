/*
 * Shows one image as a page of a preview pager. onCreate reads the path and zoom flag from the
 * arguments and forces zoom off for GIF names. onViewCreated then shows a spinner and hands the
 * path to PreviewCallback. Blank paths go as null, URLs matching UrlPatterns are first downloaded
 * by Glide to a file, and local files are probed for animation. PhotoImageTarget hides the spinner
 * once a drawable loads or fails, and starts the drawable if it is a Glide GifDrawable.
 */
package com.eltator.album.pager

import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.eltator.admin.R
import unnamed.FileDownloadTarget
import com.bumptech.glide.load.resource.gif.GifDrawable
import unnamed.ImageViewDrawableTarget
import unnamed.Logger2
import unnamed.PreviewCallback
import unnamed.UrlPatterns
import java.io.File

class PhotoPreviewFragment : Fragment() {
    internal var path: String? = null
    internal var disableZoom: Boolean = false
    /**
     * Set in onViewCreated; PhotoImageTarget reads it, so a target must not fire before the view
     * exists.
     */
    lateinit var pbLoading: ProgressBar
    var animationCheck: (Drawable)->Boolean = { it is GifDrawable || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && it is AnimatedImageDrawable)}

    class PhotoImageTarget(imageView: ImageView, val fragment: PhotoPreviewFragment): ImageViewDrawableTarget(imageView, 1) {
        override fun onResourceReady(resource: Any?) {
            // The cast throws if the resource is not a Drawable.
            val drawable = resource as Drawable
            setDrawable(drawable)
            (drawable as? GifDrawable)?.start()
            fragment.pbLoading.visibility = View.GONE
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            Logger2.warn("onLoadFailed0, $errorDrawable, ${fragment.path}")
            fragment.pbLoading.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pbLoading = view.findViewById<ProgressBar>(R.id.pb_loading)!!
        pbLoading.visibility = View.VISIBLE
        val context = pbLoading.context
        val path = path
        val onPathReady = PreviewCallback(8, this, view)
        when {
            // Covers both null and whitespace-only paths; the callback then gets null and false.
            path.isNullOrBlank() -> onPathReady.invoke(null, false)
            UrlPatterns.pattern.matcher(path).matches() -> {
                // Remote images are downloaded to a local file first
                Glide.with(context).downloadOnly().load(path).into(FileDownloadTarget(onPathReady))
            }
            else -> {
                var canAnimate = false
                try {
                    // Before Android P, ImageDecoder is unavailable, so drawable stays null and
                    // the BitmapFactory branch is used instead.
                    val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        ImageDecoder.decodeDrawable(ImageDecoder.createSource(File(path))) else null
                    if (drawable != null) {
                        canAnimate = drawable is GifDrawable ||
                            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && drawable is AnimatedImageDrawable)
                    } else {
                        // inJustDecodeBounds reads only the header, which fills outMimeType
                        // without allocating pixels; a GIF file reports image/gif.
                        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        BitmapFactory.decodeFile(path, options)
                        canAnimate = options.outMimeType == "image/gif"
                    }
                } catch(e: Throwable) {
                    // Any decode failure leaves canAnimate false, so the file is passed on as a
                    // static image.
                    Logger2.error("canAnimated error $e")
                }
                // The flag is inverted: a static image passes true and an animated one passes
                // false.
                onPathReady.invoke(path, !canAnimate)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing EXTRA_PATH becomes an empty string, which onViewCreated treats as blank.
            path = it.getString("EXTRA_PATH", "")
            disableZoom = it.getBoolean("EXTRA_DISABLE_ZOOM", disableZoom)
            // Checks both the raw string and the parsed URI path, ignoring case, so "/a.GIF?s=1"
            // still matches through its URI path "/a.GIF"; a match overrides EXTRA_DISABLE_ZOOM.
            if (path!!.endsWith("gif", true) ||
                Uri.parse(path).path?.endsWith("gif", true) == true
            ) {
                disableZoom = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching, since the fragment manager adds the view to its container
        // itself.
        return inflater.inflate(R.layout.item_photo_preview_pager, container, false)
    }
}
