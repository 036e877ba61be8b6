package unnamed

import com.eltator.framework.web.legacy.js.BaseApiModule

/**
 * The legacy web page's "login" module: the third-party sign-in calls (Facebook, Google) and the
 * session calls a page makes. Its methods come from the generated method table for "login".
 */
class ThirdJsHandler : BaseApiModule() {

    override fun getModuleName(): String = "login"
}
