/*
 * Immutable quantity text, empty by default, printed under a different class name.
 */
package unnamed

data class FulfillmentRequestSummaryData(
    val quantityText: String = ""
) : Initializer {
    override fun toString(): String = "OrderFulfillmentRequestSummaryData(quantityText=$quantityText)"
}
