/*
 * Binds the item_live_order_setting layout: a ConstraintLayout with a CustomSizeSwitch, a Space
 * and three AppCompatTextViews. bind looks the five children up in a fixed order: ic_switch,
 * space1, tv_dec, tv_name, tv_time. It creates the immutable binding only when all five exist, and
 * otherwise reports the first one missing through Preconditions.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.switches.CustomSizeSwitch;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveOrderSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSizeSwitch icSwitch;

  /**
   * A Space draws nothing, yet it is still required here, so removing it from the layout makes
   * bind fail.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final AppCompatTextView tvDec;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemLiveOrderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSizeSwitch icSwitch, @NonNull Space space1,
      @NonNull AppCompatTextView tvDec, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.icSwitch = icSwitch;
    this.space1 = space1;
    this.tvDec = tvDec;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_order_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOrderSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ic_switch;
      // If ic_switch is missing, id already holds R.id.ic_switch and the remaining four lookups
      // are skipped.
      CustomSizeSwitch icSwitch = (CustomSizeSwitch) ViewBindings.findChildViewById(rootView,R.id.ic_switch);
      if (icSwitch == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = (Space) ViewBindings.findChildViewById(rootView,R.id.space1);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      AppCompatTextView tvDec = (AppCompatTextView) ViewBindings.findChildViewById(rootView,R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView,R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView,R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the private constructor: switch, space, then tv_dec, tv_name and
      // tv_time.
      return new ItemLiveOrderSettingBinding((ConstraintLayout) rootView, icSwitch, space1, tvDec,
          tvName, tvTime);
    }
    // The id's resource name is appended to the prefix, so a missing tv_time gives a message
    // ending in id/tv_time.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
