/*
 * Wraps the select dialog layout, a ShapeLinearLayout root. Its children are a title text, a
 * search bar, a select-all text, a plain line view, a RecyclerView, a SwipeRefreshLayout, a
 * SimpleStateLayout and a done text. The inflate overloads create the views and route them to
 * bind. bind checks the eight required children one by one and stops at the first absent one. A
 * built binding gives the dialog code direct, typed access to each of them without further
 * lookups.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Kept as a plain View, so its lookup can fail only on a missing id.
   */
  @NonNull
  public final View allLine;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonSearchBar searchBar;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final TextView titleTv;

  private CommonSelectDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull View allLine,
      @NonNull TextView doneTv, @NonNull RecyclerView rcy,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CommonSearchBar searchBar,
      @NonNull TextView selectAll, @NonNull SimpleStateLayout stateLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allLine = allLine;
    this.doneTv = doneTv;
    this.rcy = rcy;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.selectAll = selectAll;
    this.stateLayout = stateLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same whether or not the
    // caller attaches. Setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run alphabetically by id name, from allLine through titleTv, and the id
    // variable always holds the most recent one, so a break reports that view. With only
    // stateLayout missing, the first six lookups succeed and the message names stateLayout.
    missingId: {
      id = R.id.allLine;
      View allLine = ViewBindings.findChildViewById(rootView, id);
      if (allLine == null) {
        break missingId;
      }

      id = R.id.doneTv;
      TextView doneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast needs a SwipeRefreshLayout under this id. A view of a different class throws
      // ClassCastException instead of producing the missing-view message.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CommonSearchBar searchBar = (CommonSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All eight children are non-null at this point, matching the @NonNull fields. The root must
      // be a ShapeLinearLayout for the cast.
      return new CommonSelectDialogBinding((ShapeLinearLayout) rootView, allLine, doneTv, rcy,
          refreshLayout, searchBar, selectAll, stateLayout, titleTv);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
