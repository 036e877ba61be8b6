/*
 * Binds the home_item_subscription_expire layout, whose ShapeLinearLayout root is exposed both as
 * the root and as llSubscriptionExpire. It also exposes two TextViews for the expiry title and
 * content. inflate always ends in bind, which casts the root first and then looks up the two text
 * views in a fixed order. If either lookup fails, bind reports that view's resource name.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemSubscriptionExpireBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llSubscriptionExpire;

  @NonNull
  public final TextView tvExpireContent;

  @NonNull
  public final TextView tvExpireTitle;

  private HomeItemSubscriptionExpireBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llSubscriptionExpire, @NonNull TextView tvExpireContent,
      @NonNull TextView tvExpireTitle) {
    this.rootView = rootView;
    this.llSubscriptionExpire = llSubscriptionExpire;
    this.tvExpireContent = tvExpireContent;
    this.tvExpireTitle = tvExpireTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSubscriptionExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSubscriptionExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent gives layout params only, and addView below
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_subscription_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSubscriptionExpireBinding bind(@NonNull View rootView) {
    // Because llSubscriptionExpire is the root itself, it needs no lookup. The cast happens before
    // the searches, so a wrong root type fails here first.
    ShapeLinearLayout llSubscriptionExpire = (ShapeLinearLayout) rootView;

    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_expire_content;
      TextView tvExpireContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_expire_content);
      if (tvExpireContent == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and the first missing view decides the report. For
      // example, if tv_expire_content is found but tv_expire_title is not, id ends as
      // R.id.tv_expire_title and that name is reported.
      id = R.id.tv_expire_title;
      TextView tvExpireTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_expire_title);
      if (tvExpireTitle == null) {
        break missingId;
      }

      return new HomeItemSubscriptionExpireBinding((ShapeLinearLayout) rootView,
          llSubscriptionExpire, tvExpireContent, tvExpireTitle);
    }
    // Here id is whichever lookup just failed, and getResourceName turns it into the readable
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
