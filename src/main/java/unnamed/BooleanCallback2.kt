/*
 * A single-method callback that receives a Boolean and can be written as a lambda.
 */
package unnamed

fun interface BooleanCallback2 {
    fun onValueChanged(value: Boolean)
}
