package unnamed

import com.eltator.common.util.ChannelUtils

/**
 * Facts of the running build, read once when first asked: the version name from the package
 * info ("" when it can't be read) and the distribution channel the build was made for.
 */
object AppBuildInfo {

    @JvmField
    val versionName: Lazy<String> = lazy {
        val context = AppContextHolder.getAppContext()
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull().orEmpty()
    }

    @JvmField
    val channel: Lazy<String> = lazy { ChannelUtils.channelType.value }
}
