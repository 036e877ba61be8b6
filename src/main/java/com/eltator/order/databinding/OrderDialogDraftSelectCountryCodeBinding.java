/*
 * Binds the draft country code selection layout: a ShapeConstraintLayout root with a search
 * EditText, an icon, the search container and a RecyclerView list. bind resolves the four children
 * by ID in field order and builds the holder only when every one is found. Otherwise it reports
 * the resource name of the first one missing.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogDraftSelectCountryCodeBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final EditText edtSearch;

  public final ImageView ivIcon;

  public final LinearLayout searchContainer;

  public final RecyclerView selectList;

  private OrderDialogDraftSelectCountryCodeBinding(ShapeConstraintLayout rootView,
      EditText edtSearch, ImageView ivIcon,
      LinearLayout searchContainer, RecyclerView selectList) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivIcon = ivIcon;
    this.searchContainer = searchContainer;
    this.selectList = selectList;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderDialogDraftSelectCountryCodeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root detached and adds it manually, so parent must be non-null when
   * attachToParent is true.
   */
  public static OrderDialogDraftSelectCountryCodeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_dialog_draft_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several are absent. With both iv_icon and
   * selectList missing, only iv_icon is named, because the search stops there.
   */
  public static OrderDialogDraftSelectCountryCodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.selectList;
      RecyclerView selectList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      // The root cast to ShapeConstraintLayout throws ClassCastException if the layout's top view
      // is another class.
      return new OrderDialogDraftSelectCountryCodeBinding((ShapeConstraintLayout) rootView, edtSearch,
          ivIcon, searchContainer, selectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
