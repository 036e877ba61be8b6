/*
 * Response wrapper for the product list, holding only nullable paging info.
 */
package com.eltator.admin.live.create.http.model

import com.eltator.common.http.model.PageInfo

data class ListCreateProductVO(val pageInfo: PageInfo?)
