package unnamed

import android.content.Context
import android.content.Intent
import com.eltator.product.ui.ProductEditActivity

/**
 * Entry to a product's detail, which in this app is the product edit screen, opened for the
 * product's id (its spu seq).
 */
object ProductDetailActivity {
    /** Opens [product] with the page title [title]; [needTabCheck] is passed on with it. */
    fun start(context: Context, product: ProductItemVo, title: String, needTabCheck: Boolean = true) {
        val intent = Intent(context, ProductEditActivity::class.java)
        intent.putExtra("EXTRA_SPU_SEQ", product.id)
        intent.putExtra("EXTRA_TITLE", title)
        intent.putExtra("EXTRA_NEED_TAB_CHECK", needTabCheck)
        context.startActivity(intent)
    }
}
