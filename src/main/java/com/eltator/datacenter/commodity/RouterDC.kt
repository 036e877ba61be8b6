package com.eltator.datacenter.commodity

import unnamed.Logger2

/**
 * Navigation of the data centre's visitor-source pages.
 */
internal object RouterDC {

    /**
     * Asked to open the detail of one visitor-source row ([item] is its channel or country origin,
     * [tabType] 1 country/region, 2 social channel). The app holds no visitor-source detail screen
     * and registers no route for one, so the request is only logged.
     */
    fun navToVisitorSourceDetail(item: Any, tabType: Int) {
        Logger2.log("visitor source detail requested: type=$tabType item=$item")
    }
}
