/*
 * A PrivilegeStore whose single and list processing both throw RequestErrorException, so every
 * call through it fails with that error.
 */
package unnamed

import com.eltator.shopmanage.api.accesscontrol.RequestErrorException

internal class AccessDeniedErrorHandler(delegate: PrivilegeSet = PrivilegeSet()) : PrivilegeStore(delegate) {
    override fun process(av: NamedBase) {
        throw RequestErrorException()
    }

    override fun processAll(list: List<NamedBase>) {
        throw RequestErrorException()
    }
}
