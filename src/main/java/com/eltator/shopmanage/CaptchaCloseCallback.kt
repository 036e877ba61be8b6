package com.eltator.shopmanage

/** Runs when the captcha dialog closes (after success or not). */
typealias CaptchaCloseCallback = () -> Unit
