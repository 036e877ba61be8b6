/*
 * Carries a paged draft query, defaulting to page 1, size 20 and an empty queryParam.
 */
package com.eltator.order.api.model.draft

import java.io.Serializable

class DraftQueryCustomRequest:Serializable {

    var page:Int = 1

    var size:Int = 20

    var queryParam:String = ""



}
