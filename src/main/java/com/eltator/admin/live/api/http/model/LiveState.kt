/*
 * Enumerates four live states: READY, START, END and OFFLINE.
 */
package com.eltator.admin.live.api.http.model

enum class LiveState {
    READY, START, END, OFFLINE
}
