/*
 * Wraps a single Post, adding data-class equality, copy and toString.
 */
package com.eltator.messagecenter2.select.bean

data class FacebookPlatformInfo(
    val post: Post
)
