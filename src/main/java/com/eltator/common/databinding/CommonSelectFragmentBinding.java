/*
 * Binds the select fragment layout, whose LinearLayout root carries a search bar, a search
 * container, hint text and search layout. It also carries a select-all text, a plain line view, a
 * RecyclerView, a SwipeRefreshLayout and a FrameLayout with id stateLayout. inflate builds the
 * root and passes it to bind. bind checks the nine children in turn and builds the binding only
 * when every one is found; otherwise it reports the first missing id.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSearchBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View allLine;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonSearchBar searchBar;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TextView searchHintTv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selectAll;

  /**
   * In this binding stateLayout is a plain FrameLayout, not the SimpleStateLayout of
   * CommonSelectDialogBinding. Code shared between the two cannot assume one type.
   */
  @NonNull
  public final FrameLayout stateLayout;

  private CommonSelectFragmentBinding(@NonNull LinearLayout rootView, @NonNull View allLine,
      @NonNull RecyclerView rcy, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CommonSearchBar searchBar, @NonNull FrameLayout searchContainer,
      @NonNull TextView searchHintTv, @NonNull LinearLayout searchLayout,
      @NonNull TextView selectAll, @NonNull FrameLayout stateLayout) {
    this.rootView = rootView;
    this.allLine = allLine;
    this.rcy = rcy;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.searchHintTv = searchHintTv;
    this.searchLayout = searchLayout;
    this.selectAll = selectAll;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With a null parent, the root's layout attributes have no
    // parent to build params from.
    View root = inflater.inflate(R.layout.common_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run alphabetically by id name, from allLine to stateLayout, and id is
    // reassigned before each one. For example, if searchHintTv is missing, the five earlier
    // lookups succeed and the message names searchHintTv.
    missingId: {
      id = R.id.allLine;
      View allLine = ViewBindings.findChildViewById(rootView, id);
      if (allLine == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CommonSearchBar searchBar = (CommonSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // searchContainer and stateLayout are cast to FrameLayout, and searchLayout to LinearLayout.
      // A view of another class under one of these ids throws ClassCastException.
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

      id = R.id.selectAll;
      TextView selectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      FrameLayout stateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Swapping two views of the
      // same type, such as searchContainer and stateLayout, would still compile.
      return new CommonSelectFragmentBinding((LinearLayout) rootView, allLine, rcy, refreshLayout,
          searchBar, searchContainer, searchHintTv, searchLayout, selectAll, stateLayout);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
