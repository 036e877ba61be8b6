package com.eltator.framework.web.core.js.apiModule

import com.eltator.framework.web.core.js.ApiModule

internal class ApiMethodComparator : Comparator<ApiModule.ApiMethod> {

    override fun compare(o1: ApiModule.ApiMethod, o2: ApiModule.ApiMethod): Int {
        // No ordering key yet: all methods compare equal
        return 0.compareTo(0)
    }
}
