/*
 * Wires the views of the shop_fragment_shop layout into one object of typed, named fields, so
 * callers reach each child view without looking it up themselves. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required child by resource id in a fixed
 * order and stops at the first one it cannot find, building an error message that names that id;
 * otherwise it hands all found views to the private constructor. After construction it fills four
 * non-final fields: one reuses the unread count view, and three hold optional views that may be
 * absent and so may stay null. getRoot then exposes the layout's root ConstraintLayout, which is
 * also stored in shopFragmentCl.
 */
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references only and creates no views of its own; its fields are set once, inside bind.
 * Instances come only from bind because the constructor is private, and bind null-checks every
 * view field except the root and the four optional ones before building an instance.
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
     * Same object as shopFragmentCl: bind passes the root, cast to ConstraintLayout, for both this
     * parameter and the shopFragmentCl parameter. It stays private and is reached through getRoot,
     * which the ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;

    /**
     * Public handle to the root itself, not to a child; bind takes it from the root rather than by
     * id lookup, so it needs no null check there.
     */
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

    /**
     * Required view; bind copies this same reference into unreadMessageCount after construction,
     * so both fields point to one view.
     */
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
     * Only stores its arguments. The parameter order must match bind's call exactly, because many
     * neighbouring parameters share a type, such as runs of TextView or ImageView, and a swap
     * would still compile yet put the wrong view in a field.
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
     * Returns the root that bind received, the top of the inflated layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout is inflated detached and without a parent's
     * layout parameters; the caller must attach getRoot itself.
     */
    public static ShopFragmentShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    public static ShopFragmentShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false and attaches by hand below: with false, LayoutInflater returns the
        // inflated layout root rather than the parent, which is what bind must receive. A non-null
        // parent still lets the inflater build fitting layout parameters for that root.
        View root = inflater.inflate(R.layout.shop_fragment_shop, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, carrying the layout parameters built
            // during inflation.
            parent.addView(root);
        }
        // Binds the fresh root whether or not it was attached, so a required id missing from the
        // layout file makes bind fail at this point.
        return bind(root);
    }

    /**
     * Accepts any view whose children hold the layout's ids. The root must itself be a
     * ConstraintLayout, or the cast for shopFragmentCl throws ClassCastException.
     */
    public static ShopFragmentShopBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing child view.
        int id;
        // Labelled block used as a single exit for all failures. Every break lands after the block
        // with id still holding the id of the failed lookup, while success returns from inside, so
        // code after the block runs only on failure.
        missingId:
        {
            // id is assigned before each lookup so that at a break it names the view that was just
            // not found. Example: if account_security and app_setting are both missing, the first
            // break happens here and the message names account_security; app_setting is never
            // looked up.
            id = R.id.account_security;
            // findChildViewById returns null when no child has the id, and a cast of null
            // succeeds, so the null check below is the only guard. A view found with this id but
            // of another class throws ClassCastException instead of being reported as missing.
            TextView accountSecurity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountSecurity == null) {
                break missingId;
            }

            id = R.id.app_setting;
            TextView appSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appSetting == null) {
                break missingId;
            }

            id = R.id.app_setting_divider;
            // Divider views need no cast; a view of any class with this id is accepted.
            View appSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (appSettingDivider == null) {
                break missingId;
            }

            id = R.id.btn_analysis;
            ConstraintLayout btnAnalysis = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAnalysis == null) {
                break missingId;
            }

            id = R.id.btn_message;
            ConstraintLayout btnMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnMessage == null) {
                break missingId;
            }

            id = R.id.btn_shop_theme;
            // Requires the framework's ShapeConstraintLayout or a subclass; a plain
            // ConstraintLayout with this id fails the cast.
            ShapeConstraintLayout btnShopTheme = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnShopTheme == null) {
                break missingId;
            }

            // Some ids use camelCase while most use underscores; R field names follow the ids
            // exactly as written in the layout file, so renaming an id there means changing the
            // matching line here.
            id = R.id.cardDebug;
            ConstraintLayout cardDebug = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardDebug == null) {
                break missingId;
            }

            id = R.id.cardOne;
            ConstraintLayout cardOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.cardTwo;
            ConstraintLayout cardTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.change_account;
            TextView changeAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeAccount == null) {
                break missingId;
            }

            id = R.id.channel_field;
            LinearLayout channelField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (channelField == null) {
                break missingId;
            }

            id = R.id.channel_messenger_divider;
            View channelMessengerDivider = ViewBindings.findChildViewById(rootView, id);
            if (channelMessengerDivider == null) {
                break missingId;
            }

            id = R.id.channelTip;
            TextView channelTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (channelTip == null) {
                break missingId;
            }

            id = R.id.customer_manage_entry;
            ConstraintLayout customerManageEntry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (customerManageEntry == null) {
                break missingId;
            }

            id = R.id.discount_divider;
            View discountDivider = ViewBindings.findChildViewById(rootView, id);
            if (discountDivider == null) {
                break missingId;
            }

            id = R.id.discount_entry;
            ConstraintLayout discountEntry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (discountEntry == null) {
                break missingId;
            }

            id = R.id.feedback_setting;
            TextView feedbackSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackSetting == null) {
                break missingId;
            }

            id = R.id.help_center;
            TextView helpCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (helpCenter == null) {
                break missingId;
            }

            id = R.id.help_center_divider;
            View helpCenterDivider = ViewBindings.findChildViewById(rootView, id);
            if (helpCenterDivider == null) {
                break missingId;
            }

            id = R.id.ic_analysis;
            ImageView icAnalysis = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icAnalysis == null) {
                break missingId;
            }

            id = R.id.ic_customer;
            ImageView icCustomer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icCustomer == null) {
                break missingId;
            }

            id = R.id.ic_discount;
            ImageView icDiscount = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icDiscount == null) {
                break missingId;
            }

            id = R.id.ic_live;
            ImageView icLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icLive == null) {
                break missingId;
            }

            id = R.id.ic_message;
            ImageView icMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icMessage == null) {
                break missingId;
            }

            id = R.id.ic_shop;
            ImageView icShop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icShop == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_arrow_message;
            ImageView ivArrowMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowMessage == null) {
                break missingId;
            }

            id = R.id.iv_shop_theme_arrow;
            ImageView ivShopThemeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShopThemeArrow == null) {
                break missingId;
            }

            id = R.id.language_setting;
            TextView languageSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (languageSetting == null) {
                break missingId;
            }

            id = R.id.language_setting_divider;
            View languageSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (languageSettingDivider == null) {
                break missingId;
            }

            id = R.id.liveEnterRedPoint;
            ImageView liveEnterRedPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (liveEnterRedPoint == null) {
                break missingId;
            }

            id = R.id.liveEntryTipContainer;
            LinearLayout liveEntryTipContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveEntryTipContainer == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.manage_customer_divider;
            View manageCustomerDivider = ViewBindings.findChildViewById(rootView, id);
            if (manageCustomerDivider == null) {
                break missingId;
            }

            id = R.id.manage_field;
            LinearLayout manageField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (manageField == null) {
                break missingId;
            }

            id = R.id.manager_tip;
            TextView managerTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (managerTip == null) {
                break missingId;
            }

            id = R.id.managerTitle;
            TextView managerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (managerTitle == null) {
                break missingId;
            }

            id = R.id.openLive;
            ConstraintLayout openLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (openLive == null) {
                break missingId;
            }

            id = R.id.openLiveTip;
            TextView openLiveTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (openLiveTip == null) {
                break missingId;
            }

            id = R.id.set_up_store_notice;
            ShapeTextView setUpStoreNotice = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (setUpStoreNotice == null) {
                break missingId;
            }

            id = R.id.settingTitle;
            TextView settingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingTitle == null) {
                break missingId;
            }

            // The root is taken directly rather than looked up, because findChildViewById searches
            // the root's children. The cast happens at this point in the sequence, so a missing
            // required view listed earlier is reported before a wrong root type would throw.
            ConstraintLayout shopFragmentCl = (ConstraintLayout) rootView;

            id = R.id.shopOpenLiveTxt;
            TextView shopOpenLiveTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopOpenLiveTxt == null) {
                break missingId;
            }

            id = R.id.shop_setting;
            TextView shopSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopSetting == null) {
                break missingId;
            }

            id = R.id.shop_setting_divider;
            View shopSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (shopSettingDivider == null) {
                break missingId;
            }

            id = R.id.sign_out;
            TextView signOut = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }

            id = R.id.store_des;
            TextView storeDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeDes == null) {
                break missingId;
            }

            id = R.id.store_plan;
            TextView storePlan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storePlan == null) {
                break missingId;
            }

            id = R.id.titleBarContainer;
            // Holds the container view only; this binding keeps no reference to any fragment
            // placed inside it.
            FragmentContainerView titleBarContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarContainer == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_shop_theme;
            TextView tvShopTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShopTheme == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            // Also the source for unreadMessageCount below, so the count text is required even
            // though the badge views set after construction are optional.
            ShapeTextView tvUnreadCount = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            id = R.id.version_number;
            TextView versionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionNumber == null) {
                break missingId;
            }

            id = R.id.view_back;
            View viewBack = ViewBindings.findChildViewById(rootView, id);
            if (viewBack == null) {
                break missingId;
            }

            id = R.id.view_change_account_divider;
            // Last required lookup; getting past it means every required view was found and the
            // object can be built.
            View viewChangeAccountDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewChangeAccountDivider == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameters one to one; shopFragmentCl
            // appears twice, first as the root and later as the field of the same name.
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
            // Looked up with no null check and no cast, so each of these three fields is null when
            // the layout lacks that id, and callers must check before use. They are set after
            // construction because they are neither final nor constructor parameters.
            binding.unreadMessageDot = ViewBindings.findChildViewById(rootView, R.id.unread_message_dot);
            binding.unreadMessageLong = ViewBindings.findChildViewById(rootView, R.id.unread_message_long);
            binding.unreadMessageEmpty = ViewBindings.findChildViewById(rootView, R.id.unread_message_empty);
            return binding;
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name in package:type/entry form, so the message names the view, for example an
        // entry of id/account_security.
        String missingId = rootView.getResources().getResourceName(id);
        // Hands the built message to Preconditions.throwNullPointer; the return below runs only if
        // that call returns normally.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
