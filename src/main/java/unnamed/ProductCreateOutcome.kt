/*
 * Holds a product save's ids and three results; isCreatedWithIds needs a successful create plus
 * non-blank productId and spuSeq.
 */
package unnamed

import com.eltator.product.utils.SaveResult

data class ProductCreateOutcome(
    val productId: String?,
    val spuSeq: String?,
    val createResult: SaveResult,
    val stockResult: SaveResult,
    val descriptionResult: SaveResult
) {
    val isCreatedWithIds: Boolean
        get() = createResult is SaveResult.Success && !productId.isNullOrBlank() && !spuSeq.isNullOrBlank()
}
