/*
 * Holds typed references to the views of the shopmanage_fragment_frozen_state layout so callers
 * reach them without their own ID lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind looks up each of the eight required children by ID and builds the binding
 * only when all are found; otherwise it reports the resource name of the first one missing. Every
 * reference is final and set once in the private constructor.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageFragmentFrozenStateBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout with another root type fails with ClassCastException at that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentStoreTitle;

  @NonNull
  public final ImageView ivFrozen;

  @NonNull
  public final TextView tvFrozenReason;

  @NonNull
  public final TextView tvFrozenTitle;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvMainBtn;

  @NonNull
  public final TextView tvSubBtn;

  /**
   * Kept as a plain View, so whatever view carries the white_bg ID is accepted without a cast.
   */
  @NonNull
  public final View whiteBg;

  private ShopmanageFragmentFrozenStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentStoreTitle, @NonNull ImageView ivFrozen,
      @NonNull TextView tvFrozenReason, @NonNull TextView tvFrozenTitle, @NonNull TextView tvLogOut,
      @NonNull TextView tvMainBtn, @NonNull TextView tvSubBtn, @NonNull View whiteBg) {
    this.rootView = rootView;
    this.fragmentStoreTitle = fragmentStoreTitle;
    this.ivFrozen = ivFrozen;
    this.tvFrozenReason = tvFrozenReason;
    this.tvFrozenTitle = tvFrozenTitle;
    this.tvLogOut = tvLogOut;
    this.tvMainBtn = tvMainBtn;
    this.tvSubBtn = tvSubBtn;
    this.whiteBg = whiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params generated from a parent and is not attached
   * anywhere.
   */
  public static ShopmanageFragmentFrozenStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopmanageFragmentFrozenStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater give the root layout params suited to parent
    // without adding it yet; attaching is left to the check below.
    View root = inflater.inflate(R.layout.shopmanage_fragment_frozen_state, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopmanageFragmentFrozenStateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so any break leaves it holding the ID that was not found.
    // For example, if iv_frozen and tv_log_out are both absent, the fragment_store_title lookup
    // succeeds, the iv_frozen check breaks first, and iv_frozen is the name reported.
    missingId: {
      id = R.id.fragment_store_title;
      FrameLayout fragmentStoreTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentStoreTitle == null) {
        break missingId;
      }

      id = R.id.iv_frozen;
      ImageView ivFrozen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFrozen == null) {
        break missingId;
      }

      id = R.id.tv_frozen_reason;
      TextView tvFrozenReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenReason == null) {
        break missingId;
      }

      id = R.id.tv_frozen_title;
      TextView tvFrozenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenTitle == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_main_btn;
      TextView tvMainBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainBtn == null) {
        break missingId;
      }

      id = R.id.tv_sub_btn;
      TextView tvSubBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubBtn == null) {
        break missingId;
      }

      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root's type is not checked before this
      // cast.
      return new ShopmanageFragmentFrozenStateBinding((ConstraintLayout) rootView,
          fragmentStoreTitle, ivFrozen, tvFrozenReason, tvFrozenTitle, tvLogOut, tvMainBtn,
          tvSubBtn, whiteBg);
    }
    // getResourceName turns the numeric ID left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // This null return is reached only if Preconditions.fail returns, so callers never receive a
    // partly filled binding.
    return null;
  }
}
