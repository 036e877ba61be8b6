/*
 * Immutable holder for a blog article; each field may be null.
 */
package com.eltator.search.api.model

data class BlogInfo(
    // 博客文章的ID
    val id: String?,

    // 博客文章的collectionId
    val collectionId: String?,

    // 博客文章名称
    val title: String?
)
