package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

/**
 * The image request options of [kind], as ImageLoader takes them: the shared option lambdas of
 * MultiActionFunction under their kind numbers (kind 19 adds nothing to the request).
 */
class ImageLoadOptions(val kind: Int) : (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(builder: RequestBuilder<Drawable>) {
        MultiActionFunction(kind).invoke(builder)
    }
}
