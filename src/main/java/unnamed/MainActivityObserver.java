/*
 * LiveData Observer for the main activity; one class serves four event streams chosen by caseId.
 * Case 0 rebuilds the main fragment when shop permissions changed. Case 1 logs out through the
 * LoginProvider service. Case 2 calls LocaleManager.wrapContext on the activity and rebuilds the
 * fragment. Any other value applies the chosen shop's style and rebuilds after a successful shop
 * switch.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.eltator.home.ui.MainActivity;
import com.eltator.shopmanage.api.event.ShopPermissionChangeEvent;

public final class MainActivityObserver implements Observer {
    public final int caseId;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int i) {
        this.caseId = i;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ShopPermissionChangeEvent shopPermissionChangeEvent = (ShopPermissionChangeEvent) obj;
                int i = MainActivity.initialOffset;
                // getClass makes a null event fail with NullPointerException before any work; the
                // other branches use the same check.
                shopPermissionChangeEvent.getClass();
                MainActivity mainActivity = this.activity;
                if (shopPermissionChangeEvent.getChange()) {
                    mainActivity.recreateMainFragment();
                    return;
                }
                return;
            case 1:
                ReloadEvent reloadEvent = (ReloadEvent) obj;
                int i2 = MainActivity.initialOffset;
                reloadEvent.getClass();
                MainActivity mainActivity2 = this.activity;
                // If no LoginProvider is registered, the event does nothing. The 12 is passed to
                // logout$default as it is.
                LoginProvider loginProvider = (LoginProvider) ServiceLocator.getService(LoginProvider.class);
                if (loginProvider != null) {
                    LiveUtils.logout$default(loginProvider, mainActivity2, 12);
                    return;
                }
                return;
            case 2:
                AccountLanguageChangedEvent accountLanguageChangedEvent = (AccountLanguageChangedEvent) obj;
                int i3 = MainActivity.initialOffset;
                accountLanguageChangedEvent.getClass();
                MainActivity mainActivity3 = this.activity;
                mainActivity3.getClass();
                // The activity is passed as both arguments, and this call runs before the fragment
                // is rebuilt.
                LocaleManager.wrapContext(mainActivity3, mainActivity3);
                Logger2.INSTANCE.info("reload mainFragment");
                mainActivity3.recreateMainFragment();
                return;
            default:
                ShopChooseEvent shopChooseEvent = (ShopChooseEvent) obj;
                int i4 = MainActivity.initialOffset;
                shopChooseEvent.getClass();
                MainActivity mainActivity4 = this.activity;
                if (shopChooseEvent.success) {
                    // If the service is missing, applyShopStyle gets null, and the fragment is
                    // rebuilt either way. An event that reports failure changes nothing.
                    MarqueeGuideService shopSessionService = (MarqueeGuideService) ServiceLocator.getService(MarqueeGuideService.class);
                    mainActivity4.applyShopStyle(shopSessionService != null ? shopSessionService.getCurrentShop() : null);
                    mainActivity4.recreateMainFragment();
                    return;
                }
                return;
        }
    }
}
