package unnamed

/** The device helpers under the name some callers use. */
typealias DeviceIdUtil = com.eltator.framework.common.utils.DeviceUtils
