package com.eltator.framework.web.legacy.js.apiModule.ui

/** The legacy "ui" JS module. */
typealias UiJsModule = unnamed.UiJsModule
