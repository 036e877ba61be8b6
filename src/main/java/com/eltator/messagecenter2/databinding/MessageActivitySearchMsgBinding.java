/*
 * Binds message_activity_search_msg, giving typed access to an input field, a back icon, a result
 * RecyclerView, a SimpleStateLayout and a cancel text, plus the root. inflate inflates the layout
 * and delegates to bind. bind resolves each id below the root in order and stops at the first one
 * missing.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.messagecenter2.search.view.ClearEditText;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MessageActivitySearchMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView revSearchList;

  /**
   * Same object as rootView_ and getRoot(), because both constructor arguments come from the one
   * cast root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  private MessageActivitySearchMsgBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ClearEditText etInput, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView revSearchList, @NonNull ConstraintLayout rootView,
      @NonNull SimpleStateLayout stateLayout, @NonNull AppCompatTextView tvCancel) {
    this.rootView_ = rootView_;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.revSearchList = revSearchList;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MessageActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params without attaching, and addView attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.message_activity_search_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivitySearchMsgBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first child view not found.
    int id;
    missingId: {
      // Lookups stop at the first missing id. For example, with etInput present and ivBack absent,
      // revSearchList, stateLayout and tvCancel are never searched.
      id = R.id.etInput;
      ClearEditText etInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.revSearchList;
      RecyclerView revSearchList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (revSearchList == null) {
        break missingId;
      }

      // This cast runs before the stateLayout and tvCancel lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when those views are missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root, once cast again and once through the
      // local.
      return new MessageActivitySearchMsgBinding((ConstraintLayout) rootView, etInput, ivBack,
          revSearchList, rootView_, stateLayout, tvCancel);
    }
    // id holds whichever lookup failed last, so the message names that view's resource, for
    // example package:id/stateLayout.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
