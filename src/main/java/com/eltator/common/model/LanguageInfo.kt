/*
 * Language name pair; both name and language may be null.
 */
package com.eltator.common.model

data class LanguageInfo(val name: String?,
                        val language: String?
)
