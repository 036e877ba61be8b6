package unnamed

import com.eltator.crash.wrapper.CrashWrapperStartupTask
import com.eltator.oops.crash.data.ExtAttachmentInfo

object CrashState {
    /**
     * Volatile so writes on one thread are seen on others. extraInfo has no such guarantee.
     */
    @Volatile
    var enabled: Boolean = false

    @Volatile
    var startupCallback: CrashWrapperStartupTask.CrashReportHandler? = null

    var extraInfo: ExtAttachmentInfo? = null


    val util: OopsInitParams = OopsInitParams(null)

    /** The crash setup; the same object as [util]. */
    val config: OopsInitParams
        get() = util

    val getUtil: OopsInitParams
        get() = util

    /** Attachments to add to the next report; the same value as [extraInfo]. */
    val extAttachmentInfo: ExtAttachmentInfo?
        get() = extraInfo

    val getConfig: OopsInitInfo = OopsInitInfo().apply {
        // Reads see "error" until something assigns versionNameWithCode.
        versionNameWithCode = "error"
    }
}
