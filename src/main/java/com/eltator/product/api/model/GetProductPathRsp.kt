/*
 * Response listing router paths, each pairing a path with an entity id and a customized value.
 */
package com.eltator.product.api.model

data class GetProductPathRsp (
    var routerPaths: List<RouterPathVo>? = null
){
    data class RouterPathVo(
        var path: String? = null,
        var entityId: String? = null,
        var customized: String? = null
    )
}
