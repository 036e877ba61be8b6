/*
 * Holds a product id, its spuSeq and a didWrite flag, compared by value.
 */
package unnamed

data class ProductSaveOutcome(val productId: String, val spuSeq: String, val didWrite: Boolean)
