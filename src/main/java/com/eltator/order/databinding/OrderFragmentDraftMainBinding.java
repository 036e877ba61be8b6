/*
 * Turns the R.layout.order_fragment_draft_main view tree into typed references to an ImageView, a
 * TabLayout, a RecyclerView, a SwipeRefreshLayout, a SimpleStateLayout and a TextView under a
 * ConstraintLayout root. The two inflate overloads create the tree and hand its root to bind,
 * which is the only path to the private constructor. Each call yields a new wrapper, and nothing
 * is cached or shared between instances.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.order_fragment_draft_main. Every public field is non-null, because
 * bind builds an instance only after all six lookups succeed.
 */
public final class OrderFragmentDraftMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept private so callers reach the root only through the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView create;

  @NonNull
  public final TabLayout orderFilterBarTl;

  @NonNull
  public final RecyclerView orderForwardRv;

  @NonNull
  public final SwipeRefreshLayout orderForwardSrl;

  @NonNull
  public final SimpleStateLayout orderForwardSsl;

  /** The paid label (R.id.is_paid), shown while the view model's isPaid is true. */
  @NonNull
  public final TextView isPaid;

  private OrderFragmentDraftMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView create, @NonNull TabLayout orderFilterBarTl,
      @NonNull RecyclerView orderForwardRv, @NonNull SwipeRefreshLayout orderForwardSrl,
      @NonNull SimpleStateLayout orderForwardSsl, @NonNull TextView isPaid) {
    this.rootView = rootView;
    this.create = create;
    this.orderFilterBarTl = orderFilterBarTl;
    this.orderForwardRv = orderForwardRv;
    this.orderForwardSrl = orderForwardSrl;
    this.orderForwardSsl = orderForwardSsl;
    this.isPaid = isPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentDraftMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentDraftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater still uses parent, when given, to build the
    // root's LayoutParams, but it returns the new root instead of parent, which is what bind
    // needs. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.order_fragment_draft_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentDraftMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if R.id.create resolves but R.id.order_filter_bar_tl does not, the break leaves id
    // equal to R.id.order_filter_bar_tl. The last four lookups are skipped, and that id is the one
    // named below.
    missingId: {
      id = R.id.create;
      ImageView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.order_filter_bar_tl;
      TabLayout orderFilterBarTl = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterBarTl == null) {
        break missingId;
      }

      id = R.id.order_forward_rv;
      RecyclerView orderForwardRv = ViewBindings.findChildViewById(rootView, id);
      if (orderForwardRv == null) {
        break missingId;
      }

      id = R.id.order_forward_srl;
      SwipeRefreshLayout orderForwardSrl = ViewBindings.findChildViewById(rootView, id);
      if (orderForwardSrl == null) {
        break missingId;
      }

      id = R.id.order_forward_ssl;
      SimpleStateLayout orderForwardSsl = ViewBindings.findChildViewById(rootView, id);
      if (orderForwardSsl == null) {
        break missingId;
      }

      id = R.id.is_paid;
      TextView isPaid = ViewBindings.findChildViewById(rootView, id);
      if (isPaid == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. A root of another
      // type therefore passes every lookup and then fails here with a ClassCastException.
      return new OrderFragmentDraftMainBinding((ConstraintLayout) rootView, create,
          orderFilterBarTl, orderForwardRv, orderForwardSrl, orderForwardSsl, isPaid);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
