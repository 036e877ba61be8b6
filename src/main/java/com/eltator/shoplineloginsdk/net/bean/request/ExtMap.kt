/*
 * Wraps appClient and, when none is passed, reads it from AuthCore's current environment.
 */
package com.eltator.shoplineloginsdk.net.bean.request

import com.eltator.shoplineloginsdk.AuthCore

/**
 * The default is read on each construction, so it follows the environment set at that moment and
 * may be null.
 */
data class ExtMap(
    val appClient: String? = AuthCore.instance.environment.appClient
)
