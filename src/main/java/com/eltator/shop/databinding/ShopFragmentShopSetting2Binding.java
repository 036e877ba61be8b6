/*
 * Keeps typed references to the views of the shop_fragment_shop_setting2 layout, so callers can
 * reach them without repeated lookups. The inflate methods build the view tree and pass its root
 * to bind. bind finds each of the 22 required children by id and, only when all are present, hands
 * them and the root to the private constructor. A missing child stops the lookups at the first
 * absent id and ends in a NullPointerException that names it. Every reference is final and fixed
 * at bind time.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

public final class ShopFragmentShopSetting2Binding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot. bind casts the given view to
     * ConstraintLayout only after all lookups succeed, so a root of another type fails there with
     * a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Ten TextView rows, each paired with a View of the same name plus Divider. bind and the
     * constructor handle the pairs in the same alphabetical order.
     */
    @NonNull
    public final TextView basicSetting;

    @NonNull
    public final View basicSettingDivider;

    @NonNull
    public final TextView billSetting;

    @NonNull
    public final View billSettingDivider;

    @NonNull
    public final TextView brandSetting;

    @NonNull
    public final View brandSettingDivider;

    @NonNull
    public final TextView comboSetting;

    @NonNull
    public final View comboSettingDivider;

    /**
     * Found under the root by id like every other child field, so it is never the root itself.
     */
    @NonNull
    public final ShapeConstraintLayout containerOne;

    @NonNull
    public final TextView domainSetting;

    @NonNull
    public final View domainSettingDivider;

    @NonNull
    public final TextView logisticsSetting;

    @NonNull
    public final View logisticsSettingDivider;

    @NonNull
    public final TextView logoutSetting;

    @NonNull
    public final View logoutSettingDivider;

    @NonNull
    public final TextView opLogSetting;

    @NonNull
    public final View opLogSettingDivider;

    @NonNull
    public final TextView paySetting;

    @NonNull
    public final View paySettingDivider;

    @NonNull
    public final TextView staffsSetting;

    @NonNull
    public final View staffsSettingDivider;

    /**
     * titleBar is the last id bind checks, so it is reported only when every earlier lookup
     * succeeded.
     */
    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Private, so instances come only from bind, which has already rejected every null. Many
     * parameters share the types TextView and View, so swapping two arguments would still compile;
     * the order must match the call in bind exactly.
     */
    private ShopFragmentShopSetting2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView basicSetting,
            @NonNull View basicSettingDivider, @NonNull TextView billSetting, @NonNull View billSettingDivider,
            @NonNull TextView brandSetting, @NonNull View brandSettingDivider, @NonNull TextView comboSetting,
            @NonNull View comboSettingDivider, @NonNull ShapeConstraintLayout containerOne,
            @NonNull TextView domainSetting, @NonNull View domainSettingDivider, @NonNull TextView logisticsSetting,
            @NonNull View logisticsSettingDivider, @NonNull TextView logoutSetting, @NonNull View logoutSettingDivider,
            @NonNull TextView opLogSetting, @NonNull View opLogSettingDivider, @NonNull TextView paySetting,
            @NonNull View paySettingDivider, @NonNull TextView staffsSetting, @NonNull View staffsSettingDivider,
            @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.basicSetting = basicSetting;
        this.basicSettingDivider = basicSettingDivider;
        this.billSetting = billSetting;
        this.billSettingDivider = billSettingDivider;
        this.brandSetting = brandSetting;
        this.brandSettingDivider = brandSettingDivider;
        this.comboSetting = comboSetting;
        this.comboSettingDivider = comboSettingDivider;
        this.containerOne = containerOne;
        this.domainSetting = domainSetting;
        this.domainSettingDivider = domainSettingDivider;
        this.logisticsSetting = logisticsSetting;
        this.logisticsSettingDivider = logisticsSettingDivider;
        this.logoutSetting = logoutSetting;
        this.logoutSettingDivider = logoutSettingDivider;
        this.opLogSetting = opLogSetting;
        this.opLogSettingDivider = opLogSettingDivider;
        this.paySetting = paySetting;
        this.paySettingDivider = paySettingDivider;
        this.staffsSetting = staffsSetting;
        this.staffsSettingDivider = staffsSettingDivider;
        this.titleBar = titleBar;
    }

    /**
     * Returns the same object bind received, typed as ConstraintLayout rather than the plain View
     * that the ViewBinding interface promises.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are
     * not turned into LayoutParams.
     */
    @NonNull
    public static ShopFragmentShopSetting2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopFragmentShopSetting2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent can still supply LayoutParams while inflate returns
        // the layout root rather than parent. bind needs that layout root.
        View root = inflater.inflate(R.layout.shop_fragment_shop_setting2, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopFragmentShopSetting2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each step assigns id before looking it up and breaks out when the view is absent. Only
        // the first absent view in this order is reported: if both bill_setting and titleBar are
        // missing, the message names only bill_setting.
        missingId: {
            id = R.id.basic_setting;
            TextView basicSetting = ViewBindings.findChildViewById(rootView, id);
            if (basicSetting == null) {
                break missingId;
            }

            id = R.id.basic_setting_divider;
            View basicSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (basicSettingDivider == null) {
                break missingId;
            }

            id = R.id.bill_setting;
            TextView billSetting = ViewBindings.findChildViewById(rootView, id);
            if (billSetting == null) {
                break missingId;
            }

            id = R.id.bill_setting_divider;
            View billSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (billSettingDivider == null) {
                break missingId;
            }

            id = R.id.brand_setting;
            TextView brandSetting = ViewBindings.findChildViewById(rootView, id);
            if (brandSetting == null) {
                break missingId;
            }

            id = R.id.brand_setting_divider;
            View brandSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (brandSettingDivider == null) {
                break missingId;
            }

            id = R.id.combo_setting;
            TextView comboSetting = ViewBindings.findChildViewById(rootView, id);
            if (comboSetting == null) {
                break missingId;
            }

            id = R.id.combo_setting_divider;
            View comboSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (comboSettingDivider == null) {
                break missingId;
            }

            id = R.id.container_one;
            ShapeConstraintLayout containerOne = ViewBindings.findChildViewById(rootView, id);
            if (containerOne == null) {
                break missingId;
            }

            id = R.id.domain_setting;
            TextView domainSetting = ViewBindings.findChildViewById(rootView, id);
            if (domainSetting == null) {
                break missingId;
            }

            id = R.id.domain_setting_divider;
            View domainSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (domainSettingDivider == null) {
                break missingId;
            }

            id = R.id.logistics_setting;
            TextView logisticsSetting = ViewBindings.findChildViewById(rootView, id);
            if (logisticsSetting == null) {
                break missingId;
            }

            id = R.id.logistics_setting_divider;
            View logisticsSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (logisticsSettingDivider == null) {
                break missingId;
            }

            id = R.id.logout_setting;
            TextView logoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (logoutSetting == null) {
                break missingId;
            }

            id = R.id.logout_setting_divider;
            View logoutSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (logoutSettingDivider == null) {
                break missingId;
            }

            id = R.id.op_log_setting;
            TextView opLogSetting = ViewBindings.findChildViewById(rootView, id);
            if (opLogSetting == null) {
                break missingId;
            }

            id = R.id.op_log_setting_divider;
            View opLogSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (opLogSettingDivider == null) {
                break missingId;
            }

            id = R.id.pay_setting;
            TextView paySetting = ViewBindings.findChildViewById(rootView, id);
            if (paySetting == null) {
                break missingId;
            }

            id = R.id.pay_setting_divider;
            View paySettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (paySettingDivider == null) {
                break missingId;
            }

            id = R.id.staffs_setting;
            TextView staffsSetting = ViewBindings.findChildViewById(rootView, id);
            if (staffsSetting == null) {
                break missingId;
            }

            id = R.id.staffs_setting_divider;
            View staffsSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (staffsSettingDivider == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all 22 lookups returned non-null.
            return new ShopFragmentShopSetting2Binding((ConstraintLayout) rootView, basicSetting,
              basicSettingDivider, billSetting, billSettingDivider, brandSetting, brandSettingDivider,
              comboSetting, comboSettingDivider, containerOne, domainSetting, domainSettingDivider,
              logisticsSetting, logisticsSettingDivider, logoutSetting, logoutSettingDivider, opLogSetting,
              opLogSettingDivider, paySetting, paySettingDivider, staffsSetting, staffsSettingDivider,
              titleBar);
        }
        // The local variable shares the label's name; Java keeps labels in a separate namespace,
        // so both are legal. getResourceName turns the numeric id into its package:type/entry form
        // and runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is thrown rather than returned as null, so callers never receive a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
