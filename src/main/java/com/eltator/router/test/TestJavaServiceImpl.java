/*
 * Fixed TestJavaService implementation. fun1 hands its number and the prefix "fun1:" to
 * DbCursorMapper.concat, and fun2 returns 22 whatever its flag.
 */
package com.eltator.router.test;

import unnamed.DbCursorMapper;
import unnamed.ServiceProvider;
import unnamed.TestJavaService;

public class TestJavaServiceImpl implements TestJavaService, ServiceProvider {
    public String fun1(int n) {
        return DbCursorMapper.concat(n, "fun1:");
    }

    public int fun2(boolean flag) {
        return 22;
    }
}
