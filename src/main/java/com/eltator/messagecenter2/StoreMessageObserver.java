/*
 * Handles shop-choice events from LiveData. A successful choice moves the StartupMessageCenter's
 * subscription from the old shop ID to the new one, and a store switch launches a coroutine.
 */
package com.eltator.messagecenter2;

import androidx.lifecycle.Observer;

import com.eltator.framework.common.ext.CommonExt;

import unnamed.Logger2;
import unnamed.Preconditions;
import unnamed.ShopChooseEvent;

public final class StoreMessageObserver implements Observer {
    public final StartupMessageCenter startupMessageCenter;

    public StoreMessageObserver(StartupMessageCenter startupMessageCenter) {
        this.startupMessageCenter = startupMessageCenter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any value that is not a ShopChooseEvent fails this cast with ClassCastException.
        ShopChooseEvent shopChooseEvent = (ShopChooseEvent) obj;
        String newShopId = shopChooseEvent.newShopId;
        if (shopChooseEvent.success) {
            String oldShopId = shopChooseEvent.oldShopId;
            Logger2.printer.info(Preconditions.concat("\u8ba2\u9605\u5e97\u94fa\u6d88\u606f\u4e0b\u53d1 ", oldShopId, " to ", newShopId));
            this.startupMessageCenter.switchShopSubscription(oldShopId, newShopId);
        }
        // This flag is checked separately from success, so one event can trigger both the
        // resubscription and the coroutine.
        if (shopChooseEvent.switchStore) {
            CommonExt.launchCoroutine(null, new StartupMessageCenter$startup$5$1(null), 3);
        }
    }
}
