package unnamed

import com.bumptech.glide.request.BaseRequestOptions
import com.eltator.admin.R

/**
 * Small callbacks that the build merged into one class; [kind] says which:
 * - 0: image request options for a product thumbnail (placeholder and error image);
 * - 9: does nothing (a click listener that has not been set);
 * - 13: hears whether saving the notice settings worked, and says so when it did not;
 * - 27: image request options for a shop logo (round).
 */
class ImageCallback @JvmOverloads constructor(private val kind: Int = 0) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (arg as? BaseRequestOptions<*>)?.let {
                it.placeholder(R.drawable.container_placehold_min_bg)
                it.error(R.drawable.container_placehold_min_bg)
            }
            13 -> if (arg != true) {
                SingleToastUtil.showPlainToastRes(R.string.Common_NetworkError1)
            }
            27 -> (arg as? BaseRequestOptions<*>)?.circleCrop()
            else -> Unit
        }
    }
}
