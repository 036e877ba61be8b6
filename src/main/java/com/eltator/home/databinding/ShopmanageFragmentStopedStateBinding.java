/*
 * Gives typed access to the views of shopmanage_fragment_stoped_state, looking up the same eight
 * IDs as the frozen-state binding, such as iv_frozen and tv_frozen_reason. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds every required child under that
 * root, casting each to its expected widget type, and constructs the binding only once all are
 * present; a missing ID is reported by resource name instead.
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

public final class ShopmanageFragmentStopedStateBinding implements ViewBinding {
  /**
   * Whatever view bind received, cast to ConstraintLayout; this is also what getRoot returns.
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
   * Held as View rather than a widget subclass, so no cast is applied to it.
   */
  @NonNull
  public final View whiteBg;

  private ShopmanageFragmentStopedStateBinding(@NonNull ConstraintLayout rootView,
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
   * Calls the three-argument form with no parent and no attaching.
   */
  public static ShopmanageFragmentStopedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopmanageFragmentStopedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the root detached until the
    // attachToParent check decides.
    View root = inflater.inflate(R.layout.shopmanage_fragment_stoped_state, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopmanageFragmentStopedStateBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this labeled block on the first absent view, leaving id pointing at
    // it. Lookups run from fragment_store_title to white_bg, so if only tv_sub_btn is missing, the
    // first six succeed and tv_sub_btn is the ID named.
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

      // All eight references are non-null at this point; rootView itself is cast only here.
      return new ShopmanageFragmentStopedStateBinding((ConstraintLayout) rootView,
          fragmentStoreTitle, ivFrozen, tvFrozenReason, tvFrozenTitle, tvLogOut, tvMainBtn,
          tvSubBtn, whiteBg);
    }
    // The failing ID is turned into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Null comes back only if Preconditions.fail returns; no binding is built with missing views.
    return null;
  }
}
