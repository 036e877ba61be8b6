/*
 * Registers the bridge name "sendDraftLink" and builds a new SendDraftLink delegate on each
 * createDelegate call.
 */
package unnamed

import com.eltator.common.web.apiModule.order.SendDraftLink
import com.eltator.framework.web.legacy.js.IApiModule

class SendDraftLinkHandler : LegacyJsBridgeHandler<IApiModule.IApiMethod2>() {
    override fun getName(): String = "sendDraftLink"
    override fun createDelegate(): IApiModule.IApiMethod2 = SendDraftLink()
}
