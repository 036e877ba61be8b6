/*
 * Request body of ids to delete, where idList starts empty and stays mutable.
 */
package com.eltator.admin.live.api.http.model

import java.io.Serializable

class DeleteFrontImgRequest : Serializable {

    val idList: MutableList<String> = arrayListOf()
}
