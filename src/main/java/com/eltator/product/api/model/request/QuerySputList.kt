/*
 * Holds a paged request for a list of SPU sequences, with 20 per page by default.
 */
package com.eltator.product.api.model.request

class QuerySputList {
  var spuSeqList:List<String>? = null
   var pageNum: Int = 1
    var pageSize: Int = 20
}
