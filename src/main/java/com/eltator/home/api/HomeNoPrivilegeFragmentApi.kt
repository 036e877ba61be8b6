package com.eltator.home.api

/** The no-permission page's entry, under the name the page itself implements. */
typealias HomeNoPrivilegeFragmentApi = IHomeNoPrivilegeFragment
