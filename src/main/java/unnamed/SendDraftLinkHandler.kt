package unnamed

import com.eltator.common.web.apiModule.order.SendDraftLink
import com.eltator.framework.web.legacy.js.IApiModule

class SendDraftLinkHandler : LegacyJsBridgeHandler() {
    override val name: String
        get() = "sendDraftLink"
    /**
     * A new SendDraftLink is created on every read.
     */
    override val delegate: IApiModule.IApiMethod2
        get() = SendDraftLink()
}
