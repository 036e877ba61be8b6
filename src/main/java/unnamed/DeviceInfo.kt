package unnamed

/** The push device under the name some callers use. */
typealias DeviceInfo = DeviceInfo2
