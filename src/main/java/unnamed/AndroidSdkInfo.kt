/*
 * Reads the platform SDK level once, by reflection, into a nested holder; any failure or
 * non-positive value leaves it null.
 */
package unnamed

/**
 * 帮助类：获取Android系统AndroidSdk版本
 */
class AndroidSdkInfo : SuppressedExceptionHandler() {
  private object SdkIntHolder {
    // 通过反射读取 SDK_INT，非正数时视为不可用
    @JvmField
    val sdkVersion: Int? = try {
      Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
      null
    }?.takeIf { it > 0 }
  }
}
