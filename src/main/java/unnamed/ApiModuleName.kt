/*
 * JS module named "admin2" when type is 0 and "security" for any other type.
 */
package unnamed

import com.eltator.framework.web.core.js.apiModule.BaseJsModule

class ApiModuleName(@JvmField val type: Int) : BaseJsModule() {

    override fun getName(): String {
        return if (type == 0) "admin2" else "security"
    }
}
