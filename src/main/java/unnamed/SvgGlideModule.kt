/*
 * Adds SVG support to Glide as two linked steps: an input stream is parsed into an AndroidSVG
 * document, then rendered into a PictureDrawable. Glide chains them when a load asks for a
 * PictureDrawable.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.module.LibraryGlideModule
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/** Lets Glide show SVG images: decodes them with AndroidSVG and draws them as pictures. */
class SvgGlideModule : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The transcoder is registered for SVG to PictureDrawable, and the decoder is appended for
        // InputStream to SVG; together they give Glide the full path from stream to drawable.
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /** Reads an SVG document; a stream that is not SVG is left to the other decoders. */
    private class SvgDecoder : ResourceDecoder<InputStream, SVG> {
        /**
         * Claims every stream without looking at it, so whether it is SVG shows only when decode
         * parses it.
         */
        override fun handles(source: InputStream, options: Options): Boolean = true

        override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG>? {
            return try {
                val svg = SVG.getFromInputStream(source)
                // Only positive sizes are applied; Glide's original-size request is negative, so
                // the document keeps its own size. A width of 200 sets documentWidth to 200f.
                if (width > 0) svg.documentWidth = width.toFloat()
                if (height > 0) svg.documentHeight = height.toFloat()
                SimpleResource(svg)
            } catch (e: SVGParseException) {
                // A parse error is rethrown as IOException, the checked failure decode declares,
                // so Glide reports a failed load.
                throw IOException("Cannot load SVG from stream", e)
            }
        }
    }

    /** Renders the SVG into a picture drawable. */
    private class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
        /**
         * Renders at the document size, so the sizes set in decode set the picture's bounds.
         */
        override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> =
            SimpleResource(PictureDrawable(toTranscode.get().renderToPicture()))
    }
}
