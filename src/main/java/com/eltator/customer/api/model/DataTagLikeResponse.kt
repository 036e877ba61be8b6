/*
 * Pairs a list of tag likes with a separate Long count of matches found.
 */
package com.eltator.customer.api.model

class DataTagLikeResponse(
    val numberFound: Long,
    val dataTagLikes: List<DataTagLike>
)
