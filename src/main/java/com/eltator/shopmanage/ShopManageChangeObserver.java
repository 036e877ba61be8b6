package com.eltator.shopmanage;

import androidx.lifecycle.Observer;

import com.eltator.framework.common.ext.CommonExt;
import com.eltator.framework.http.HttpManager;

import unnamed.ApiConfig;
import unnamed.LoginStateChangedEvent;

/**
 * One class observes two sources; the variant passed in must match the source this observer is
 * registered on.
 */
public final class ShopManageChangeObserver implements Observer {
    public final int variant;

    public ShopManageChangeObserver(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 observes login state changes, any other value observes shop permission errors
        switch (variant) {
            case 0:
                // Throws ClassCastException if a variant 0 observer receives anything other than a
                // LoginStateChangedEvent.
                LoginStateChangedEvent loginStateChangedEvent = (LoginStateChangedEvent) obj;
                if (loginStateChangedEvent.isLogin()) {
                    // A login loads the store industries (IndustriesStartup.kt).
                    CommonExt.launchCoroutine(null, (scope, continuation) -> IndustriesStartupKt.loadStoreIndustries(continuation), 3);
                    break;
                } else {
                    // Logged out: clear the cached config values and reapply the config
                    ApiConfig.token = null;
                    ApiConfig.apiKey = null;
                    // Runs after both fields are nulled, so the config is reapplied with them
                    // already cleared.
                    HttpManager.setConfig(ApiConfig.INSTANCE);
                    break;
                }
            default:
                // This branch ignores the emitted value.
                ShopManage.INSTANCE.refreshPrivilege();
                break;
        }
    }
}
