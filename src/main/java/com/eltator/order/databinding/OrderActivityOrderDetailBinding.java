/*
 * Wraps the order detail layout: a ConstraintLayout root with five required children, namely a
 * more icon, a list, a swipe-refresh container, a state layout and a title bar. Both inflate
 * overloads end in bind, which looks each child up by id in a fixed order and builds the binding
 * only when all are found. The first missing child stops the search, and its resource name goes
 * into the exception message.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orderDetailMoreTv;

  @NonNull
  public final RecyclerView orderDetailRv;

  @NonNull
  public final SwipeRefreshLayout orderDetailSrl;

  @NonNull
  public final SimpleStateLayout orderDetailSsl;

  @NonNull
  public final CommonTitleBar orderDetailToolbar;

  private OrderActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orderDetailMoreTv, @NonNull RecyclerView orderDetailRv,
      @NonNull SwipeRefreshLayout orderDetailSrl, @NonNull SimpleStateLayout orderDetailSsl,
      @NonNull CommonTitleBar orderDetailToolbar) {
    this.rootView = rootView;
    this.orderDetailMoreTv = orderDetailMoreTv;
    this.orderDetailRv = orderDetailRv;
    this.orderDetailSrl = orderDetailSrl;
    this.orderDetailSsl = orderDetailSsl;
    this.orderDetailToolbar = orderDetailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root, not the parent, is handed to bind. A true attach flag
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.order_activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityOrderDetailBinding bind(@NonNull View rootView) {
    // viewId is set before each lookup, so on a break it names the child that was not found.
    int viewId = 0;
    // Any break in this labeled block skips the constructor and falls to the error path below it.
    R1 : {
      viewId = R.id.order_detail_more_tv;
      // The lookup searches under the root. A view that has this id but another type throws
      // ClassCastException, not the missing-view error.
      ImageView orderDetailMoreTv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.order_detail_more_tv);
      if (orderDetailMoreTv == null) {
        break R1;
      }

      viewId = R.id.order_detail_rv;
      RecyclerView orderDetailRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.order_detail_rv);
      if (orderDetailRv == null) {
        break R1;
      }

      viewId = R.id.order_detail_srl;
      SwipeRefreshLayout orderDetailSrl = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.order_detail_srl);
      if (orderDetailSrl == null) {
        break R1;
      }

      viewId = R.id.order_detail_ssl;
      SimpleStateLayout orderDetailSsl = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.order_detail_ssl);
      if (orderDetailSsl == null) {
        break R1;
      }

      viewId = R.id.order_detail_toolbar;
      CommonTitleBar orderDetailToolbar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.order_detail_toolbar);
      if (orderDetailToolbar == null) {
        break R1;
      }

      // The root cast needs a ConstraintLayout root; the children were already checked above.
      return new OrderActivityOrderDetailBinding((ConstraintLayout) rootView, orderDetailMoreTv,
          orderDetailRv, orderDetailSrl, orderDetailSsl, orderDetailToolbar);
    }

    // Example: if only the list is missing, viewId holds R.id.order_detail_rv here and the full
    // resource name of that id is used. An id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(viewId);

    // The return null is reached only if throwNullPointer returns.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
