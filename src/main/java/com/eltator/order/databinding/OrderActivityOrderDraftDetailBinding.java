/*
 * Binds the draft order detail layout, either by inflating it or by wrapping an existing root. It
 * resolves seven children one at a time in the order copy, create, ll, list, state layout,
 * toolbar, paid. Each lookup records its id first, so when one is absent the error names exactly
 * that id and the later ones are never searched. The resulting binding only holds view references;
 * nothing here sets data or listeners.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for order_activity_order_draft_detail. It has a ConstraintLayout root and seven
 * required child views, including the copy and create buttons.
 */
public final class OrderActivityOrderDraftDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView copy;

  @NonNull
  public final ShapeTextView create;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView orderDraftDetailRv;

  @NonNull
  public final SimpleStateLayout orderDraftDetailSsl;

  @NonNull
  public final CommonTitleBar orderDraftDetailToolbar;

  @NonNull
  public final TextView paid;

  private OrderActivityOrderDraftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView copy, @NonNull ShapeTextView create, @NonNull LinearLayout ll,
      @NonNull RecyclerView orderDraftDetailRv, @NonNull SimpleStateLayout orderDraftDetailSsl,
      @NonNull CommonTitleBar orderDraftDetailToolbar, @NonNull TextView paid) {
    this.rootView = rootView;
    this.copy = copy;
    this.create = create;
    this.ll = ll;
    this.orderDraftDetailRv = orderDraftDetailRv;
    this.orderDraftDetailSsl = orderDraftDetailSsl;
    this.orderDraftDetailToolbar = orderDraftDetailToolbar;
    this.paid = paid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityOrderDraftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityOrderDraftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the method can hand the root itself to bind and
    // add it to the parent by hand.
    View root = inflater.inflate(R.layout.order_activity_order_draft_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityOrderDraftDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is read by the error path after the block.
    int viewId = 0;
    R1 : {
      viewId = R.id.copy;
      // Lookups run in field order. A view with the right id but a different class fails the cast
      // with ClassCastException.
      ShapeTextView copy = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.copy);
      if (copy == null) {
        break R1;
      }

      viewId = R.id.create;
      ShapeTextView create = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.create);
      if (create == null) {
        break R1;
      }

      viewId = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break R1;
      }

      viewId = R.id.order_draft_detail_rv;
      RecyclerView orderDraftDetailRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.order_draft_detail_rv);
      if (orderDraftDetailRv == null) {
        break R1;
      }

      viewId = R.id.order_draft_detail_ssl;
      SimpleStateLayout orderDraftDetailSsl = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.order_draft_detail_ssl);
      if (orderDraftDetailSsl == null) {
        break R1;
      }

      viewId = R.id.order_draft_detail_toolbar;
      CommonTitleBar orderDraftDetailToolbar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.order_draft_detail_toolbar);
      if (orderDraftDetailToolbar == null) {
        break R1;
      }

      viewId = R.id.paid;
      TextView paid = (TextView) ViewBindings.findChildViewById(rootView, R.id.paid);
      if (paid == null) {
        break R1;
      }

      // Reached only after all seven lookups return non-null views.
      return new OrderActivityOrderDraftDetailBinding((ConstraintLayout) rootView, copy, create, ll,
          orderDraftDetailRv, orderDraftDetailSsl, orderDraftDetailToolbar, paid);
    }

    // Example: if only paid is missing, the six earlier lookups succeed and viewId is R.id.paid,
    // so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(viewId);

    // The message is the fixed prefix followed by the resource name. The return null runs only if
    // the throw helper returns.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
