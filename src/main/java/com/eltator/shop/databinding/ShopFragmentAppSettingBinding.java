/*
 * Binds the shop_fragment_app_setting layout. inflate builds the view tree from the layout, and
 * bind finds a divider, two setting text rows and the title bar by id, in that order. Only when
 * all four are present does bind wrap them with the root in a new binding; otherwise it reports
 * the first id not found.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopFragmentAppSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fingerDivider;

  @NonNull
  public final TextView fingerSetting;

  @NonNull
  public final TextView notificationSetting;

  @NonNull
  public final CommonTitleBar titleBar;

  private ShopFragmentAppSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fingerDivider, @NonNull TextView fingerSetting,
      @NonNull TextView notificationSetting, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.fingerDivider = fingerDivider;
    this.fingerSetting = fingerSetting;
    this.notificationSetting = notificationSetting;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every call; when attachToParent is true, the root is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.shop_fragment_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentAppSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.finger_divider;
      // No cast, so finger_divider may be any view type.
      View fingerDivider = ViewBindings.findChildViewById(rootView, id);
      if (fingerDivider == null) {
        break missingId;
      }

      id = R.id.finger_setting;
      TextView fingerSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fingerSetting == null) {
        break missingId;
      }

      id = R.id.notification_setting;
      TextView notificationSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationSetting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This casts to com.eltator.common.ui.CommonTitleBar, so the layout's title_bar must be
      // that class or a subclass.
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root of the wrong type throws
      // ClassCastException even when every id is present.
      return new ShopFragmentAppSettingBinding((ConstraintLayout) rootView, fingerDivider,
          fingerSetting, notificationSetting, titleBar);
    }
    // id still holds the value set just before the failed lookup, for example notification_setting
    // if that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
