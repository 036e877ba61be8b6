/*
 * Serializable data record: value is read-only, while the other five nullable properties can be
 * reassigned after creation.
 */
package com.eltator.customer.ui.adapter.vb.data

import java.io.Serializable

data class FieldFile(
    val value: String?,
    var id: String?,
    var materialType: String?,
    var name: String?,
    var image: String?,
    var localPath: String?,
) : Serializable
