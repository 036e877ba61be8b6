/*
 * Binds the item_live_order_group_setting layout: a ConstraintLayout holding a RecyclerView and an
 * AppCompatTextView. inflate builds the tree and passes it to bind, which requires both children.
 * bind only locates the RecyclerView and sets no adapter or layout manager on it.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveOrderGroupSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGroupSetting;

  @NonNull
  public final AppCompatTextView tvSetting;

  private ItemLiveOrderGroupSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGroupSetting, @NonNull AppCompatTextView tvSetting) {
    this.rootView = rootView;
    this.rvGroupSetting = rvGroupSetting;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOrderGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), giving a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOrderGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_order_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOrderGroupSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_group_setting;
      // Any RecyclerView subclass under rv_group_setting passes this cast; a view of another class
      // throws ClassCastException.
      RecyclerView rvGroupSetting = (RecyclerView) ViewBindings.findChildViewById(rootView,R.id.rv_group_setting);
      if (rvGroupSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      AppCompatTextView tvSetting = (AppCompatTextView) ViewBindings.findChildViewById(rootView,R.id.tv_setting);
      if (tvSetting == null) {
        break missingId;
      }

      return new ItemLiveOrderGroupSettingBinding((ConstraintLayout) rootView, rvGroupSetting,
          tvSetting);
    }
    // With rv_group_setting absent, id still holds its value and the message names it; tv_setting
    // is then never looked up.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
