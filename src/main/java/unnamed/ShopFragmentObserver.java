/*
 * Updates a shop screen's binding from two observed values, chosen by kind. Kind 0 shows or hides
 * the unread badge. Every other kind can reveal the account security entry and the divider beside
 * the language setting.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.configurationcenter.bean.Logoff;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.shop.databinding.ShopFragmentShopBinding;

public final class ShopFragmentObserver implements Function1 {
    public final int kind;
    public final ShopFragmentShopBinding binding;

    public ShopFragmentObserver(ShopFragmentShopBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                Integer value = (Integer) object;
                // A null, zero or negative count hides the badge. A positive count, for example 5,
                // shows it with the text from CommonExt.badgeText.
                if (value != null && value > 0) {
                    binding.tvUnreadCount.setVisibility(View.VISIBLE);
                    binding.tvUnreadCount.setText(CommonExt.badgeText(value));
                } else {
                    binding.tvUnreadCount.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            default:
                Logoff logoff = (Logoff) object;
                // These views are only ever revealed: a closed setting does not hide them again. A
                // null Logoff throws when getOpen is called.
                if (logoff.getOpen()) {
                    binding.accountSecurity.setVisibility(View.VISIBLE);
                    binding.languageSettingDivider.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
        }
    }
}
