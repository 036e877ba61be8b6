/*
 * Pairs a device's info with a token string in one immutable value.
 */
package unnamed

data class AppBindInfo (
    val deviceInfo: DeviceInfo2,
    val token: String
)
