package com.eltator.framework.web.core.js.apiModule.common

import unnamed.CommonApiModule

/** The "common" JS module that holds the page's WebViewController. */
typealias CommonJsModule = CommonApiModule
