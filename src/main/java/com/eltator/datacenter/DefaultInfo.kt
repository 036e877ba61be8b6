/*
 * Serializable pair of a key string and a default flag that starts as true.
 */
package com.eltator.datacenter

import java.io.Serializable

data class DefaultInfo(var key: String,
                       var isDefault: Boolean = true):Serializable
