/*
 * A bare BaseApiModule that AppInitializer passes to the web launcher as its extra handler.
 */
package com.eltator.common

import com.eltator.framework.web.legacy.js.BaseApiModule

class EmptyJsBridge : BaseApiModule() {

    override fun getModuleName(): String = ""

}
