/*
 * Carries one optional definition string, which is null when not supplied.
 */
package com.eltator.admin.live.api.http.model

data class AppLIveEffectDefinitionVO(
    val definition: String? = null,
)
