package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import unnamed.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.shop_fragment_shop with one final reference per required view. Instances
 * come only from bind, directly or through inflate, and every field holds a non-null view.
 */
public final class ShopFragmentShopBinding implements ViewBinding {

    public final TextView accountSecurity;

    public final TextView appSetting;

    public final View appSettingDivider;

    public final ConstraintLayout btnAnalysis;

    public final ConstraintLayout btnMessage;

    public final ShapeConstraintLayout btnShopTheme;

    public final ConstraintLayout cardDebug;

    public final ConstraintLayout cardOne;

    public final ConstraintLayout cardTwo;

    public final TextView changeAccount;

    public final LinearLayout channelField;

    public final View channelMessengerDivider;

    public final TextView channelTip;

    public final ConstraintLayout customerManageEntry;

    public final View discountDivider;

    public final ConstraintLayout discountEntry;

    public final TextView feedbackSetting;

    public final TextView helpCenter;

    public final View helpCenterDivider;

    public final ImageView icAnalysis;

    public final ImageView icCustomer;

    public final ImageView icDiscount;

    public final ImageView icLive;

    public final ImageView icMessage;

    public final ImageView icShop;

    public final ImageView ivArrow;

    public final ImageView ivArrowMessage;

    public final ImageView ivShopThemeArrow;

    public final TextView languageSetting;

    public final View languageSettingDivider;

    public final ImageView liveEnterRedPoint;

    public final LinearLayout liveEntryTipContainer;

    public final LinearLayout llDesc;

    public final View manageCustomerDivider;

    public final LinearLayout manageField;

    public final TextView managerTip;

    public final TextView managerTitle;

    public final ConstraintLayout openLive;

    public final TextView openLiveTip;

    public final ShapeTextView setUpStoreNotice;

    public final TextView settingTitle;

    /**
     * Kept private and exposed only through getRoot(); it holds the same view as shopFragmentCl.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout shopFragmentCl;

    public final TextView shopOpenLiveTxt;

    public final TextView shopSetting;

    public final View shopSettingDivider;

    public final TextView signOut;

    public final TextView storeDes;

    public final TextView storePlan;

    public final FragmentContainerView titleBarContainer;

    public final TextView tvShop;

    public final TextView tvShopTheme;

    public final ShapeTextView tvUnreadCount;

    /** The unread count text (the same view as tvUnreadCount). */
    public TextView unreadMessageCount;

    /** The badge for a one-digit count. */
    public View unreadMessageDot;

    /** The badge for a two-digit count. */
    public View unreadMessageLong;

    /** The badge shown with no unread message. */
    public View unreadMessageEmpty;

    public final TextView versionNumber;

    public final View viewBack;

    public final View viewChangeAccountDivider;

    /**
     * Private, so only bind creates instances, and only after every lookup returned non-null; no
     * field of a built binding is null. The parameter order must stay in step with the argument
     * list in bind.
     */
    private ShopFragmentShopBinding(ConstraintLayout rootView, TextView accountSecurity,
            TextView appSetting, View appSettingDivider, ConstraintLayout btnAnalysis,
            ConstraintLayout btnMessage, ShapeConstraintLayout btnShopTheme,
            ConstraintLayout cardDebug, ConstraintLayout cardOne, ConstraintLayout cardTwo,
            TextView changeAccount, LinearLayout channelField, View channelMessengerDivider,
            TextView channelTip, ConstraintLayout customerManageEntry, View discountDivider,
            ConstraintLayout discountEntry, TextView feedbackSetting, TextView helpCenter,
            View helpCenterDivider, ImageView icAnalysis, ImageView icCustomer, ImageView icDiscount,
            ImageView icLive, ImageView icMessage, ImageView icShop, ImageView ivArrow,
            ImageView ivArrowMessage, ImageView ivShopThemeArrow, TextView languageSetting,
            View languageSettingDivider, ImageView liveEnterRedPoint,
            LinearLayout liveEntryTipContainer, LinearLayout llDesc, View manageCustomerDivider,
            LinearLayout manageField, TextView managerTip, TextView managerTitle,
            ConstraintLayout openLive, TextView openLiveTip, ShapeTextView setUpStoreNotice,
            TextView settingTitle, ConstraintLayout shopFragmentCl, TextView shopOpenLiveTxt,
            TextView shopSetting, View shopSettingDivider, TextView signOut, TextView storeDes,
            TextView storePlan, FragmentContainerView titleBarContainer, TextView tvShop,
            TextView tvShopTheme, ShapeTextView tvUnreadCount, TextView versionNumber,
            View viewBack, View viewChangeAccountDivider) {
        this.rootView = rootView;
        this.accountSecurity = accountSecurity;
        this.appSetting = appSetting;
        this.appSettingDivider = appSettingDivider;
        this.btnAnalysis = btnAnalysis;
        this.btnMessage = btnMessage;
        this.btnShopTheme = btnShopTheme;
        this.cardDebug = cardDebug;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.changeAccount = changeAccount;
        this.channelField = channelField;
        this.channelMessengerDivider = channelMessengerDivider;
        this.channelTip = channelTip;
        this.customerManageEntry = customerManageEntry;
        this.discountDivider = discountDivider;
        this.discountEntry = discountEntry;
        this.feedbackSetting = feedbackSetting;
        this.helpCenter = helpCenter;
        this.helpCenterDivider = helpCenterDivider;
        this.icAnalysis = icAnalysis;
        this.icCustomer = icCustomer;
        this.icDiscount = icDiscount;
        this.icLive = icLive;
        this.icMessage = icMessage;
        this.icShop = icShop;
        this.ivArrow = ivArrow;
        this.ivArrowMessage = ivArrowMessage;
        this.ivShopThemeArrow = ivShopThemeArrow;
        this.languageSetting = languageSetting;
        this.languageSettingDivider = languageSettingDivider;
        this.liveEnterRedPoint = liveEnterRedPoint;
        this.liveEntryTipContainer = liveEntryTipContainer;
        this.llDesc = llDesc;
        this.manageCustomerDivider = manageCustomerDivider;
        this.manageField = manageField;
        this.managerTip = managerTip;
        this.managerTitle = managerTitle;
        this.openLive = openLive;
        this.openLiveTip = openLiveTip;
        this.setUpStoreNotice = setUpStoreNotice;
        this.settingTitle = settingTitle;
        this.shopFragmentCl = shopFragmentCl;
        this.shopOpenLiveTxt = shopOpenLiveTxt;
        this.shopSetting = shopSetting;
        this.shopSettingDivider = shopSettingDivider;
        this.signOut = signOut;
        this.storeDes = storeDes;
        this.storePlan = storePlan;
        this.titleBarContainer = titleBarContainer;
        this.tvShop = tvShop;
        this.tvShopTheme = tvShopTheme;
        this.tvUnreadCount = tvUnreadCount;
        this.versionNumber = versionNumber;
        this.viewBack = viewBack;
        this.viewChangeAccountDivider = viewChangeAccountDivider;
    }

    /**
     * Returns the same object as shopFragmentCl.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShopFragmentShopBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams at inflation, so layout attributes on
        // the layout's root are not applied here; the caller must add the view to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static ShopFragmentShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than parent, which
        // bind needs in order to cast it to ConstraintLayout. Parent is still passed so the root
        // gets LayoutParams generated from it.
        View root = inflater.inflate(R.layout.shop_fragment_shop, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this line throws
            // NullPointerException. The view is added before bind runs, so it stays in parent even
            // if bind then fails.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopFragmentShopBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing child view.
        int id;
        // The success path returns from inside this labeled block, so code after the block runs
        // only after a break.
        missingId:
        {
            id = R.id.account_security;
            // Lookups run in this order, so when several views are missing only the first one in
            // this sequence is named. Each cast assumes the view with that id has the declared
            // type; a view of another type throws ClassCastException rather than taking the break.
            TextView accountSecurity = (TextView) ViewFinder.findChildView(id, rootView);
            if (accountSecurity == null) {
                break missingId;
            }

            id = R.id.app_setting;
            TextView appSetting = (TextView) ViewFinder.findChildView(id, rootView);
            if (appSetting == null) {
                break missingId;
            }

            id = R.id.app_setting_divider;
            View appSettingDivider = ViewFinder.findChildView(id, rootView);
            if (appSettingDivider == null) {
                break missingId;
            }

            id = R.id.btn_analysis;
            ConstraintLayout btnAnalysis = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (btnAnalysis == null) {
                break missingId;
            }

            id = R.id.btn_message;
            ConstraintLayout btnMessage = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (btnMessage == null) {
                break missingId;
            }

            id = R.id.btn_shop_theme;
            ShapeConstraintLayout btnShopTheme = (ShapeConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (btnShopTheme == null) {
                break missingId;
            }

            id = R.id.cardDebug;
            ConstraintLayout cardDebug = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (cardDebug == null) {
                break missingId;
            }

            id = R.id.cardOne;
            ConstraintLayout cardOne = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.cardTwo;
            ConstraintLayout cardTwo = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.change_account;
            TextView changeAccount = (TextView) ViewFinder.findChildView(id, rootView);
            if (changeAccount == null) {
                break missingId;
            }

            id = R.id.channel_field;
            LinearLayout channelField = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (channelField == null) {
                break missingId;
            }

            id = R.id.channel_messenger_divider;
            View channelMessengerDivider = ViewFinder.findChildView(id, rootView);
            if (channelMessengerDivider == null) {
                break missingId;
            }

            id = R.id.channelTip;
            TextView channelTip = (TextView) ViewFinder.findChildView(id, rootView);
            if (channelTip == null) {
                break missingId;
            }

            id = R.id.customer_manage_entry;
            ConstraintLayout customerManageEntry = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (customerManageEntry == null) {
                break missingId;
            }

            id = R.id.discount_divider;
            View discountDivider = ViewFinder.findChildView(id, rootView);
            if (discountDivider == null) {
                break missingId;
            }

            id = R.id.discount_entry;
            ConstraintLayout discountEntry = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (discountEntry == null) {
                break missingId;
            }

            id = R.id.feedback_setting;
            TextView feedbackSetting = (TextView) ViewFinder.findChildView(id, rootView);
            if (feedbackSetting == null) {
                break missingId;
            }

            id = R.id.help_center;
            TextView helpCenter = (TextView) ViewFinder.findChildView(id, rootView);
            if (helpCenter == null) {
                break missingId;
            }

            id = R.id.help_center_divider;
            View helpCenterDivider = ViewFinder.findChildView(id, rootView);
            if (helpCenterDivider == null) {
                break missingId;
            }

            id = R.id.ic_analysis;
            ImageView icAnalysis = (ImageView) ViewFinder.findChildView(id, rootView);
            if (icAnalysis == null) {
                break missingId;
            }

            id = R.id.ic_customer;
            ImageView icCustomer = (ImageView) ViewFinder.findChildView(id, rootView);
            if (icCustomer == null) {
                break missingId;
            }

            id = R.id.ic_discount;
            ImageView icDiscount = (ImageView) ViewFinder.findChildView(id, rootView);
            if (icDiscount == null) {
                break missingId;
            }

            id = R.id.ic_live;
            ImageView icLive = (ImageView) ViewFinder.findChildView(id, rootView);
            if (icLive == null) {
                break missingId;
            }

            id = R.id.ic_message;
            ImageView icMessage = (ImageView) ViewFinder.findChildView(id, rootView);
            if (icMessage == null) {
                break missingId;
            }

            id = R.id.ic_shop;
            ImageView icShop = (ImageView) ViewFinder.findChildView(id, rootView);
            if (icShop == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewFinder.findChildView(id, rootView);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_arrow_message;
            ImageView ivArrowMessage = (ImageView) ViewFinder.findChildView(id, rootView);
            if (ivArrowMessage == null) {
                break missingId;
            }

            id = R.id.iv_shop_theme_arrow;
            ImageView ivShopThemeArrow = (ImageView) ViewFinder.findChildView(id, rootView);
            if (ivShopThemeArrow == null) {
                break missingId;
            }

            id = R.id.language_setting;
            TextView languageSetting = (TextView) ViewFinder.findChildView(id, rootView);
            if (languageSetting == null) {
                break missingId;
            }

            id = R.id.language_setting_divider;
            View languageSettingDivider = ViewFinder.findChildView(id, rootView);
            if (languageSettingDivider == null) {
                break missingId;
            }

            id = R.id.liveEnterRedPoint;
            ImageView liveEnterRedPoint = (ImageView) ViewFinder.findChildView(id, rootView);
            if (liveEnterRedPoint == null) {
                break missingId;
            }

            id = R.id.liveEntryTipContainer;
            LinearLayout liveEntryTipContainer = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (liveEntryTipContainer == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.manage_customer_divider;
            View manageCustomerDivider = ViewFinder.findChildView(id, rootView);
            if (manageCustomerDivider == null) {
                break missingId;
            }

            id = R.id.manage_field;
            LinearLayout manageField = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (manageField == null) {
                break missingId;
            }

            id = R.id.manager_tip;
            TextView managerTip = (TextView) ViewFinder.findChildView(id, rootView);
            if (managerTip == null) {
                break missingId;
            }

            id = R.id.managerTitle;
            TextView managerTitle = (TextView) ViewFinder.findChildView(id, rootView);
            if (managerTitle == null) {
                break missingId;
            }

            id = R.id.openLive;
            ConstraintLayout openLive = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (openLive == null) {
                break missingId;
            }

            id = R.id.openLiveTip;
            TextView openLiveTip = (TextView) ViewFinder.findChildView(id, rootView);
            if (openLiveTip == null) {
                break missingId;
            }

            id = R.id.set_up_store_notice;
            ShapeTextView setUpStoreNotice = (ShapeTextView) ViewFinder.findChildView(id, rootView);
            if (setUpStoreNotice == null) {
                break missingId;
            }

            id = R.id.settingTitle;
            TextView settingTitle = (TextView) ViewFinder.findChildView(id, rootView);
            if (settingTitle == null) {
                break missingId;
            }

            // The root itself is shopFragmentCl, so it needs no lookup and no null check. A layout
            // whose root is not a ConstraintLayout fails here with ClassCastException instead of
            // the missing-view message. The same reference goes to the constructor twice, so
            // getRoot() and shopFragmentCl return one object.
            ConstraintLayout shopFragmentCl = (ConstraintLayout) rootView;

            id = R.id.shopOpenLiveTxt;
            TextView shopOpenLiveTxt = (TextView) ViewFinder.findChildView(id, rootView);
            if (shopOpenLiveTxt == null) {
                break missingId;
            }

            id = R.id.shop_setting;
            TextView shopSetting = (TextView) ViewFinder.findChildView(id, rootView);
            if (shopSetting == null) {
                break missingId;
            }

            id = R.id.shop_setting_divider;
            View shopSettingDivider = ViewFinder.findChildView(id, rootView);
            if (shopSettingDivider == null) {
                break missingId;
            }

            id = R.id.sign_out;
            TextView signOut = (TextView) ViewFinder.findChildView(id, rootView);
            if (signOut == null) {
                break missingId;
            }

            id = R.id.store_des;
            TextView storeDes = (TextView) ViewFinder.findChildView(id, rootView);
            if (storeDes == null) {
                break missingId;
            }

            id = R.id.store_plan;
            TextView storePlan = (TextView) ViewFinder.findChildView(id, rootView);
            if (storePlan == null) {
                break missingId;
            }

            id = R.id.titleBarContainer;
            FragmentContainerView titleBarContainer = (FragmentContainerView) ViewFinder.findChildView(id, rootView);
            if (titleBarContainer == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_shop_theme;
            TextView tvShopTheme = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvShopTheme == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            ShapeTextView tvUnreadCount = (ShapeTextView) ViewFinder.findChildView(id, rootView);
            if (tvUnreadCount == null) {
                break missingId;
            }

            id = R.id.version_number;
            TextView versionNumber = (TextView) ViewFinder.findChildView(id, rootView);
            if (versionNumber == null) {
                break missingId;
            }

            id = R.id.view_back;
            View viewBack = ViewFinder.findChildView(id, rootView);
            if (viewBack == null) {
                break missingId;
            }

            id = R.id.view_change_account_divider;
            View viewChangeAccountDivider = ViewFinder.findChildView(id, rootView);
            if (viewChangeAccountDivider == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. Many neighbours share a
            // type (TextView, View, ConstraintLayout), so swapping two of them still compiles and
            // binds a field to the wrong view.
            ShopFragmentShopBinding binding = new ShopFragmentShopBinding(shopFragmentCl, accountSecurity,
                    appSetting, appSettingDivider, btnAnalysis, btnMessage, btnShopTheme, cardDebug,
                    cardOne, cardTwo, changeAccount, channelField, channelMessengerDivider,
                    channelTip, customerManageEntry, discountDivider, discountEntry,
                    feedbackSetting, helpCenter, helpCenterDivider, icAnalysis, icCustomer,
                    icDiscount, icLive, icMessage, icShop, ivArrow, ivArrowMessage,
                    ivShopThemeArrow, languageSetting, languageSettingDivider, liveEnterRedPoint,
                    liveEntryTipContainer, llDesc, manageCustomerDivider, manageField, managerTip,
                    managerTitle, openLive, openLiveTip, setUpStoreNotice, settingTitle,
                    shopFragmentCl, shopOpenLiveTxt, shopSetting, shopSettingDivider, signOut,
                    storeDes, storePlan, titleBarContainer, tvShop, tvShopTheme, tvUnreadCount,
                    versionNumber, viewBack, viewChangeAccountDivider);
            // The unread badge's forms: the count text, and the one-digit, two-digit and empty
            // badges (optional views).
            binding.unreadMessageCount = tvUnreadCount;
            binding.unreadMessageDot = ViewFinder.findChildView(R.id.unread_message_dot, rootView);
            binding.unreadMessageLong = ViewFinder.findChildView(R.id.unread_message_long, rootView);
            binding.unreadMessageEmpty = ViewFinder.findChildView(R.id.unread_message_empty, rootView);
            return binding;
        }
        // id still holds the value set just before the lookup that failed, because every break
        // follows its own assignment with nothing in between. getResourceName turns the numeric id
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if Preconditions.throwNullPointer returns normally; the caller then gets
        // null instead of a binding.
        return null;
    }
}
