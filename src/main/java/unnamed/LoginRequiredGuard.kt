/*
 * Rejects every item passed to process or processAll by throwing NeedLoginException, whatever the
 * input. DEFAULT is one shared instance built with a default PrivilegeSet and exposed to Java as a
 * static field.
 */
package unnamed

import com.eltator.shopmanage.api.accesscontrol.NeedLoginException

class LoginRequiredGuard(scheduler: PrivilegeSet = PrivilegeSet()) : PrivilegeStore(scheduler) {

    override fun process(item: NamedBase) {
        throw NeedLoginException()
    }

    override fun processAll(items: List<NamedBase>) {
        throw NeedLoginException()
    }

    companion object {
        @JvmField
        val DEFAULT: LoginRequiredGuard = LoginRequiredGuard()
    }
}
