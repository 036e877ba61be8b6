package com.eltator.baseui.util

/**
 * Reordering these constants changes their ordinal values.
 */
enum class Op {
    INSERT,DELETE,MODIFY,APPEND,ALL,HEADER,FOOTER,MOVE,CHANGE_NOTIFY,
    /** Selection modes of the catalog media screen: products / media being picked. */
    PRODUCT,MEDIA
}
