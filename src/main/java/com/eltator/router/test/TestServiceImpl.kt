/*
 * Answers both service interfaces with fixed results: fun1(5) gives "param5", and fun2 always
 * returns 2.
 */
package com.eltator.router.test

import unnamed.RouterService
import unnamed.TestService

class TestServiceImpl : TestService, RouterService {

    override fun fun1(value: Int): String {
        return "param$value"
    }

    override fun fun2(flag: Boolean?): Int {
        return 2
    }
}
