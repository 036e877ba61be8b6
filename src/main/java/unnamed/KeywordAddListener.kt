package unnamed

import com.eltator.admin.live.product.ui.dialog.LiveProductEditKeywordDialog
import com.eltator.admin.live.product.ui.widget.KeywordsEdit
import com.eltator.live.product.api.model.LiveProductModel

/**
 * The "add" action of a SKU's keyword input in the keyword edit dialog: hands the typed keyword,
 * with the SKU, its row position and the input, to the adapter's add handler.
 */
class KeywordAddListener(
    val dialog: LiveProductEditKeywordDialog,
    val sku: LiveProductModel.Sku,
    val adapter: LiveProductEditKeywordDialog.SkuKeywordAdapter,
    val position: Int,
    val edit: KeywordsEdit,
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        adapter.onAddKeyword?.invoke(position, sku, keyword, edit)
    }
}
