/*
 * Platform codes: FB is 1 and IG is 3, and no entry has 2.
 */
package com.eltator.admin.live.api.http.model

enum class LiveRecordPlatform(val p:Int) {
    FB(1),
    IG(3)
}
