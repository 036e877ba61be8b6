/*
 * Pairs a title and a description as CharSequence values, typed as an Initializer.
 */
package unnamed

data class OrderDetailAddressData(
    val title: CharSequence,
    val desc: CharSequence,
) : Initializer
