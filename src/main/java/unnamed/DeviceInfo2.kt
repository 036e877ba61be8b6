package unnamed

/** The device (here: the signed-in user's id) that push tokens are bound to. */
data class DeviceInfo2(val deviceId: String)
