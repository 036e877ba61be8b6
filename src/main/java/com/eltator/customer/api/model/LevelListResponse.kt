/*
 * Serializable model of the server's member level list, with one entry per level definition.
 */
package com.eltator.customer.api.model

import java.io.Serializable

/**
 * 服务端会员等级列表模型
 **/
data class LevelListResponse(val levelDefinitionList: List<LevelDefinitionResponse>) : Serializable {

    /**
     * All three fields default to null, so an entry missing any of them still builds.
     */
    data class LevelDefinitionResponse(
        val levelCode: String? = null,
        val levelName: String? = null,
        val weight: Int? = null,
    ) : Serializable
}
