/*
 * Binds the product_select_country_code_dialog layout, whose root is a ShapeConstraintLayout,
 * exposing a search field with its icon and container, a RecyclerView, a state layout, a frame for
 * state views and an empty-result text. Both inflate overloads create the tree and pass the root
 * to bind, which resolves all seven children by id in the same order as the fields and builds the
 * holder only when each is present. The fully qualified FrameLayout and TextView types are the
 * ordinary android.widget classes, so those ids need no special widget.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductSelectCountryCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so whoever
   * uses the binding must supply both.
   */
  @NonNull
  public final RecyclerView selectList;

  /**
   * SimpleStateLayout comes from the baseui package; this holder only keeps the reference and sets
   * no state on it.
   */
  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final android.widget.FrameLayout multiStateView;

  @NonNull
  public final android.widget.TextView emptyCountry;

  private ProductSelectCountryCodeDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivIcon,
      @NonNull LinearLayout searchContainer, @NonNull RecyclerView selectList,
      @NonNull SimpleStateLayout stateLayout, @NonNull android.widget.FrameLayout multiStateView,
      @NonNull android.widget.TextView emptyCountry) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivIcon = ivIcon;
    this.searchContainer = searchContainer;
    this.selectList = selectList;
    this.stateLayout = stateLayout;
    this.multiStateView = multiStateView;
    this.emptyCountry = emptyCountry;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectCountryCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against, which
    // suits a dialog that sizes its own content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectCountryCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_select_country_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectCountryCodeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first records its id, so a break leaves the one that failed. If the search views
    // and selectList resolve but state_layout does not, the message names state_layout and the
    // last two lookups never run.
    missingId: {
      id = R.id.edt_search;
      // findChildViewById searches beneath rootView, never the root itself, so none of these ids
      // may be placed on the root element.
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.searchContainer);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.selectList;
      RecyclerView selectList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.selectList);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.state_layout);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      android.widget.FrameLayout multiStateView = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, R.id.multi_state_view);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.empty_country;
      // Cast to the plain TextView class, so any TextView subclass in the layout satisfies it.
      android.widget.TextView emptyCountry = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.empty_country);
      if (emptyCountry == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, matching the type getRoot returns; all seven
      // children are non-null here.
      return new ProductSelectCountryCodeDialogBinding((ShapeConstraintLayout) rootView, edtSearch,
          ivIcon, searchContainer, selectList, stateLayout, multiStateView, emptyCountry);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message, and
    // return null runs only if throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
