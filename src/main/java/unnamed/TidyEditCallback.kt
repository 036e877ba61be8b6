package unnamed

import com.eltator.product.databinding.ProductFragmentTidyBinding
import com.eltator.product.ui.tidy.ProductTidyFragment

/**
 * Callbacks of the product tidy screen, picked by [kind]:
 * 0 - a plain tag was deleted from the tag view (arg is its name): drop it from the view model's
 *     names and refresh the tag state (visibility, limits);
 * else - observer of the tidy view model's loading state: a true value means the tags or
 *     sortations were picked on the tags screen, so both tag views are bound again.
 */
class TidyEditCallback(
    val fragment: ProductTidyFragment,
    val binding: ProductFragmentTidyBinding,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val name = arg as? String ?: return
                fragment.viewModel.sortationNames.remove(name)
                fragment.updateTagState(binding)
            }
            else -> {
                if (arg == true) {
                    fragment.updateTagList(binding)
                    fragment.bindSortations(binding)
                }
            }
        }
    }
}
