/*
 * Checks requested privileges against store.privileges and throws PrivilegeRefuseException when
 * one is missing. When the WANT_ALL_PRIVILEGE debug feature resolves true, both checks pass
 * without looking at the store.
 */
package unnamed

import com.eltator.featureflags.DebugFeature
import com.eltator.shopmanage.api.accesscontrol.PrivilegeRefuseException

//关于特权校验拦截器
class PrivilegeCheckInterceptor(scheduler: PrivilegeSet = PrivilegeSet()) : PrivilegeStore(scheduler) {
    override fun process(viewData: Privilege) {
        if (DebugFeatureResolver.resolve(DebugFeature.WANT_ALL_PRIVILEGE)) {
            return
        }

        if (!store.privileges.contains(viewData)) {
            throw PrivilegeRefuseException()
        }
    }

    override fun processAll(viewDatas: List<Privilege>) {
        if (DebugFeatureResolver.resolve(DebugFeature.WANT_ALL_PRIVILEGE)) {
            return
        }

        // Stops at the first missing privilege. An empty list always passes.
        viewDatas.forEach {
            if (!store.privileges.contains(it)) {
                throw PrivilegeRefuseException()
            }
        }
    }
}
