/*
 * Supplies SchemeConfig's default allow list, which holds one path.
 */
@file:JvmName("SchemeConfigKt")

package com.eltator.configurationcenter.bean

internal val DEFAULT_ALLOW = arrayListOf("activity/web/view")
