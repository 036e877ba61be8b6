/*
 * Describes an uploaded file by five string fields, each empty by default.
 */
package com.eltator.oops.crash.data

data class UploadedFile(
    var name: String = "",
    var url: String = "",
    var bucket: String = "",
    var region: String = "",
    var key: String = ""
)
