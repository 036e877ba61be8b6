/*
 * An exception that carries the failed page and names it in its message.
 */
package com.eltator.baseui.rv.paging

class QuickPagingException(
    val page: Int,
    override val cause: Throwable? = null,
) : Exception("paging error with page: $page", cause)
