/*
 * Optional store name plus a multi-process flag that defaults to off.
 */
package unnamed

data class DataKVConfig(
    val name: String? = null,
    val enableMultiProcess: Boolean = false
)
