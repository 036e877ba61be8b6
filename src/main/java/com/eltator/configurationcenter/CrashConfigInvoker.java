/*
 * Mapper adapter: casts its argument to CrashConfig and returns
 * MobBaseConfigStartup$startup$3.apply of it. Any other argument type raises ClassCastException.
 */
package com.eltator.configurationcenter;

import com.eltator.configurationcenter.bean.CrashConfig;

import unnamed.Mapper;

public final class CrashConfigInvoker implements Mapper {
    @Override
    public final Object invoke(Object obj) {
        return MobBaseConfigStartup$startup$3.apply((CrashConfig) obj);
    }
}
