/*
 * Binds R.layout.order_fragment_order_forward. Its R.id.order_filter_bar child is held as a nested
 * OrderViewFilterBarBinding rather than as a plain view, alongside a RecyclerView, a
 * SwipeRefreshLayout and a SimpleStateLayout. The inflate overloads pass the new tree to bind.
 * bind finds the filter bar first, wraps it through OrderViewFilterBarBinding.bind, and then looks
 * up the other three ids before calling the private constructor.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderFragmentOrderForwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view under R.id.order_filter_bar, not that view
   * itself.
   */
  @NonNull
  public final OrderViewFilterBarBinding orderFilterBar;

  @NonNull
  public final RecyclerView orderForwardRv;

  @NonNull
  public final SwipeRefreshLayout orderForwardSrl;

  @NonNull
  public final SimpleStateLayout orderForwardSsl;

  private OrderFragmentOrderForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderViewFilterBarBinding orderFilterBar, @NonNull RecyclerView orderForwardRv,
      @NonNull SwipeRefreshLayout orderForwardSrl, @NonNull SimpleStateLayout orderForwardSsl) {
    this.rootView = rootView;
    this.orderFilterBar = orderFilterBar;
    this.orderForwardRv = orderForwardRv;
    this.orderForwardSrl = orderForwardSrl;
    this.orderForwardSsl = orderForwardSsl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentOrderForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentOrderForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. A true attachToParent
    // then adds the root to parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_fragment_order_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentOrderForwardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.order_filter_bar;
      // Found as a plain View because only its presence is checked here. Its typed children come
      // from the nested bind on the next line.
      View orderFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterBar == null) {
        break missingId;
      }
      // This nested bind runs before order_forward_rv is looked up. Whatever it does with an
      // incomplete filter bar therefore happens ahead of the remaining three checks.
      OrderViewFilterBarBinding binding_orderFilterBar = OrderViewFilterBarBinding.bind(orderFilterBar);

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

      // Receives the nested binding, not the raw filter bar view, and casts the root only now that
      // every lookup has passed.
      return new OrderFragmentOrderForwardBinding((ConstraintLayout) rootView,
          binding_orderFilterBar, orderForwardRv, orderForwardSrl, orderForwardSsl);
    }
    // id holds whichever of the four ids broke out, for example R.id.order_forward_ssl when only
    // the state layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
