/*
 * Abstracts fetching a device token through a suspend call and starting the device tracking SDK.
 */
package unnamed

interface DeviceTokenProvider {

    /**
     * 获取设备Token
     * 协程获取
     */
    suspend fun getDeviceToken(): String?

    fun initDeviceTrackingSdk()

}
