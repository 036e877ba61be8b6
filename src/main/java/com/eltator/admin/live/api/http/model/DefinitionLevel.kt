/*
 * Maps three quality levels to their resolution labels, held in value.
 */
package com.eltator.admin.live.api.http.model

enum class DefinitionLevel(val value:String) {
    /**
     * 标清
     */
    SD("540P"),

    /**
     * 高清
     */
    HD("720P"),

    /**
     * 流畅
     */
    FLU("360P");

    /**
     * The empty companion allows extension functions called as DefinitionLevel.name().
     */
    companion object
}
