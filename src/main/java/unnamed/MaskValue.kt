/*
 * Declares an integer mask and an integer value that implementers supply.
 */
package unnamed

interface MaskValue {

    val mask: Int

    val value: Int
}
