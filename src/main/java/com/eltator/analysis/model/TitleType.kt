/*
 * Enumerates the two title kinds: Realtime and Overview.
 */
package com.eltator.analysis.model

enum class TitleType {
    Realtime, Overview
}
