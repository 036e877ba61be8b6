/*
 * Wraps customer_site_page_dialog, a LinearLayout root with a title, a done action, a right-side
 * frame, a search area, a swipe-refresh list and a state layout. inflate produces the root, and
 * bind resolves ten ids into typed fields. The holder is built only when every id resolves.
 * Otherwise the first missing id is reported by its resource name. Callers read the fields after
 * construction; each is final and set once.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSearchBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerSitePageDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView doneTv;

  public final FrameLayout flRight;

  /**
   * rcy sits in this layout alongside refreshLayout and stateLayout, but bind only checks that
   * each id exists and has the right class, not how they are nested.
   */
  public final RecyclerView rcy;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as the app's CommonSearchBar; bind casts to that class, so any other view under
   * searchBar fails the cast.
   */
  public final CommonSearchBar searchBar;

  public final FrameLayout searchContainer;

  public final TextView searchHintTv;

  public final LinearLayout searchLayout;

  /**
   * Typed as SimpleStateLayout from the baseui package; the lookup uses the snake_case id
   * state_layout.
   */
  public final SimpleStateLayout stateLayout;

  public final TextView titleTv;

  /**
   * Parameter order matches the field order, which is alphabetical by field name rather than the
   * order of views in the layout.
   */
  private CustomerSitePageDialogBinding(LinearLayout rootView, TextView doneTv,
      FrameLayout flRight, RecyclerView rcy, SwipeRefreshLayout refreshLayout,
      CommonSearchBar searchBar, FrameLayout searchContainer, TextView searchHintTv,
      LinearLayout searchLayout, SimpleStateLayout stateLayout, TextView titleTv) {
    this.rootView = rootView;
    this.doneTv = doneTv;
    this.flRight = flRight;
    this.rcy = rcy;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.searchHintTv = searchHintTv;
    this.searchLayout = searchLayout;
    this.stateLayout = stateLayout;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomerSitePageDialogBinding inflate(LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add the root, for example as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  public static CustomerSitePageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is fixed to false so a given parent only supplies layout params; addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_site_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerSitePageDialogBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Ten lookups follow, each stopping at the first miss: doneTv, fl_right, rcy, refreshLayout,
      // searchBar, searchContainer, searchHintTv, searchLayout, state_layout, titleTv.
      id = R.id.doneTv;
      TextView doneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      // Resource id fl_right maps to the field flRight, and a miss is reported using the
      // id/fl_right form.
      id = R.id.fl_right;
      FrameLayout flRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Cast to SwipeRefreshLayout; a different class under this id raises ClassCastException
      // rather than the missing-id message.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // If searchBar is missing, doneTv, flRight, rcy and refreshLayout have already resolved, but
      // they are discarded, and id now holds R.id.searchBar for the message.
      CommonSearchBar searchBar = (CommonSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchHintTv;
      TextView searchHintTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchHintTv == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field of the new binding is
      // non-null; the root must also cast to LinearLayout.
      return new CustomerSitePageDialogBinding((LinearLayout) rootView, doneTv, flRight, rcy,
          refreshLayout, searchBar, searchContainer, searchHintTv, searchLayout, stateLayout,
          titleTv);
    }
    // id holds the last id attempted, which is always the first one that returned null.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
