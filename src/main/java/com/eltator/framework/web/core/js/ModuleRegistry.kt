/*
 * Map from module name to ApiModule, filled by JavaScriptInterface.registerModule.
 */
package com.eltator.framework.web.core.js

class ModuleRegistry  {

    val modules = hashMapOf<String, ApiModule>()
}
