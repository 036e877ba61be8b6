/*
 * Shows the floating shelves layout once the info view has scrolled past the shelves section, and
 * does nothing while isProductSaveState is true.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.databinding.ProductCreateFragmentBinding
import com.eltator.product.databinding.ProductInfoViewBinding
import com.eltator.product.ui.ProductEditFragment

/**
 * 商品编辑页 滚动监听
 */
class ProductEditScrollListener(
    private val fragment: ProductEditFragment,
    private val infoBinding: ProductInfoViewBinding,
    private val shelvesBinding: ProductInfoViewBinding,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Negating top turns upward scroll into a positive height. For example, a top of -300
        // gives 300, and the float shows once shelvesLayout.top is at most 300.
        if (!fragment.productEditVm.getProductData().isProductSaveState) {
            // 根据滚动高度 动态显示隐藏悬浮的上下架布局
            val scrollHeight = -infoBinding.root.top
            (fragment.binding as ProductCreateFragmentBinding).floatShelvesLayout.isVisible =
                scrollHeight >= shelvesBinding.shelvesLayout.top
        }
    }
}
