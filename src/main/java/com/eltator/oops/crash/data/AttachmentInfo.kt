/*
 * Describes one file to attach to a crash report and checks that it can be used.
 */
package com.eltator.oops.crash.data

import java.io.File
import unnamed.Logger2

data class AttachmentInfo(
    val name: String, // 文件名称
    val path: String, //  文件全路径
    val deleteAfterUpload: Boolean?// 是否删除
) {

    fun isValid(): Boolean {
        // Both strings must be non-empty and the file must exist at call time; deleteAfterUpload
        // is not checked.
        val valid = name.isNotEmpty() && path.isNotEmpty() && File(path).exists()
        if (!valid) {
            val message = "has invalid attachment info : $this"
            Logger2.tag("OopsLog")
            Logger2.e(null, message)
        }
        return valid
    }
}
