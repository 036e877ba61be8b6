/*
 * Gives typed access to R.layout.order_fragment_order: two ImageViews, two TextViews, a
 * LinearLayout and a ViewPager2, all found under a ConstraintLayout root. The inflate overloads
 * build the tree and pass it to bind. bind resolves the six ids in a fixed order and constructs
 * the binding only when every one is present, so the public fields are never null on a returned
 * object.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView orderBtnSearch;

  @NonNull
  public final TextView orderRbDraft;

  @NonNull
  public final TextView orderRbForward;

  @NonNull
  public final LinearLayout orderToolbar;

  @NonNull
  public final ViewPager2 orderVp2;

  /**
   * Only bind calls this, passing its locals in the same order as the lookups. The two ImageView
   * and two TextView parameters would still compile if swapped.
   */
  private OrderFragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView orderBtnSearch, @NonNull TextView orderRbDraft,
      @NonNull TextView orderRbForward, @NonNull LinearLayout orderToolbar,
      @NonNull ViewPager2 orderVp2) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.orderBtnSearch = orderBtnSearch;
    this.orderRbDraft = orderRbDraft;
    this.orderRbForward = orderRbForward;
    this.orderToolbar = orderToolbar;
    this.orderVp2 = orderVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_order, parent, false);
    // Adding the root with addView after inflation, instead of letting the inflater attach it,
    // keeps root pointing at the layout's own root for bind. On this path parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first null. If R.id.order_rb_draft is absent,
    // ivLeft and orderBtnSearch are found and id becomes R.id.order_rb_draft. order_rb_forward,
    // order_toolbar and order_vp2 are then never searched.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.order_btn_search;
      ImageView orderBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnSearch == null) {
        break missingId;
      }

      id = R.id.order_rb_draft;
      TextView orderRbDraft = ViewBindings.findChildViewById(rootView, id);
      if (orderRbDraft == null) {
        break missingId;
      }

      id = R.id.order_rb_forward;
      TextView orderRbForward = ViewBindings.findChildViewById(rootView, id);
      if (orderRbForward == null) {
        break missingId;
      }

      id = R.id.order_toolbar;
      LinearLayout orderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderToolbar == null) {
        break missingId;
      }

      id = R.id.order_vp2;
      ViewPager2 orderVp2 = ViewBindings.findChildViewById(rootView, id);
      if (orderVp2 == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views. The root cast happens here last.
      return new OrderFragmentOrderBinding((ConstraintLayout) rootView, ivLeft, orderBtnSearch,
          orderRbDraft, orderRbForward, orderToolbar, orderVp2);
    }
    // Names the first failing id, since id was not reassigned after the break.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
