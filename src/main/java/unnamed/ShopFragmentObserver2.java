/*
 * LiveData observer for ShopFragmentVM, where type picks the handling. Type 0 treats the value as
 * an IntHolder unread count; 1 or any other value treats it as a ShopChooseEvent.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.eltator.shop.setting.vm.ShopFragmentVM;

/**
 * 商城
 */
public final class ShopFragmentObserver2 implements Observer {
    public final int type;
    public final ShopFragmentVM shopFragmentVM;

    public ShopFragmentObserver2(ShopFragmentVM shopFragmentVM, int type) {
        this.type = type;
        this.shopFragmentVM = shopFragmentVM;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:
                final IntHolder intHolder = (IntHolder) value;
                // The count is written only when ServiceLocator returns a service that reports the
                // message privilege; otherwise the value is dropped.
                final MessagePrivilegeService messageManager = ServiceLocator.getService(MessagePrivilegeService.class);
                if (messageManager != null && messageManager.hasMessagePrivilege())
                    shopFragmentVM.getUnReadMessageCount().setValue(intHolder.value);
                break;
            case 1:
            default:
                final ShopChooseEvent shopChooseEvent = (ShopChooseEvent) value;
                // Only a store switch triggers getUnReadMessage; all other choose events are
                // ignored.
                if (shopChooseEvent.getSwitchStore()) {
                    shopFragmentVM.getUnReadMessage();
                }
                break;
        }
    }

}
