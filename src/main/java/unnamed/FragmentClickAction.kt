package unnamed

import com.eltator.product.ui.ProductMediaFragment

/**
 * The title and back actions of the media screen. [kind] 0: the title action switches selection
 * mode on, or off again (clearing the checks); 1: the back icon leaves the screen; 2: the system
 * back first leaves selection mode, and leaves the screen when not selecting.
 */
class FragmentClickAction(private val fragment: ProductMediaFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val vm = fragment.productMediaVm
        val selecting = vm.selectAllLiveData.value == true
        when (kind) {
            0 -> if (selecting) vm.clearChecked() else vm.selectAllLiveData.value = true
            1 -> fragment.back()
            else -> if (selecting) vm.clearChecked() else fragment.back()
        }
    }
}
