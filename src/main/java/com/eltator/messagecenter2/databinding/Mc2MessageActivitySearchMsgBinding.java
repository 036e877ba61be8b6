/*
 * Binds the message search screen: a search input, back and cancel controls, a state layout and
 * the result list. inflate hands the root to bind, which finds six children by id in a fixed order
 * and stops at the first missing one. Two ConstraintLayouts are kept. The private rootView_ is the
 * inflated root returned by getRoot, while the public rootView is a descendant whose id is
 * rootView.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.messagecenter2.search.view.ClearEditText;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessageActivitySearchMsgBinding implements ViewBinding {
  /**
   * This is the top-level view passed to bind. It is kept apart from the public rootView field so
   * the child with the id rootView can be exposed under that name.
   */
  private final ConstraintLayout rootView_;

  public final ClearEditText etInput;

  public final AppCompatImageView ivBack;

  public final RecyclerView revSearchList;

  /**
   * This is a child found by the id rootView, not the binding's root. Code that needs the top view
   * must call getRoot.
   */
  public final ConstraintLayout rootView;

  public final SimpleStateLayout stateLayout;

  public final AppCompatTextView tvCancel;

  private Mc2MessageActivitySearchMsgBinding(ConstraintLayout rootView_,
      ClearEditText etInput, AppCompatImageView ivBack,
      RecyclerView revSearchList, ConstraintLayout rootView,
      SimpleStateLayout stateLayout, AppCompatTextView tvCancel) {
    this.rootView_ = rootView_;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.revSearchList = revSearchList;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static Mc2MessageActivitySearchMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageActivitySearchMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the new root. When attachToParent is true, the
    // root is added with addView, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.mc2_message_activity_search_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Mc2MessageActivitySearchMsgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      ClearEditText etInput = (ClearEditText) ViewBindings.findChildViewById(rootView, R.id.etInput);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.revSearchList;
      RecyclerView revSearchList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.revSearchList);
      if (revSearchList == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootLayout because the parameter already uses the name rootView. findChildViewById
      // searches only below the root, so this must be a nested view and cannot be the root itself.
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rootView);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.stateLayout);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast parameter fills rootView_ and the looked-up child fills the rootView slot.
      // Swapping them would make getRoot return the inner layout.
      return new Mc2MessageActivitySearchMsgBinding((ConstraintLayout) rootView, etInput, ivBack,
          revSearchList, rootLayout, stateLayout, tvCancel);
    }
    Preconditions.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
