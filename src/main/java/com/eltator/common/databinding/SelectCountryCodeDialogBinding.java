/*
 * Binds the select_country_code_dialog layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the search field, icon, search container and list under that
 * root, and creates the binding only when all four exist. The root must be a
 * ShapeConstraintLayout.
 */
package com.eltator.common.databinding;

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
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;

public final class SelectCountryCodeDialogBinding implements ViewBinding {
  public final @NonNull EditText edtSearch;
  private final @NonNull ShapeConstraintLayout rootView;
  public final @NonNull ImageView ivIcon;
  public final @NonNull LinearLayout searchContainer;
  public final @NonNull RecyclerView selectList;

  private SelectCountryCodeDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivIcon,
      @NonNull LinearLayout searchContainer, @NonNull RecyclerView selectList) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivIcon = ivIcon;
    this.searchContainer = searchContainer;
    this.selectList = selectList;
  }

  @Override
  public @NonNull ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
   * attached.
   */
  public static @NonNull SelectCountryCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull SelectCountryCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root. A given parent
    // only supplies layout parameters, and attaching is done by hand below. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_country_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull SelectCountryCodeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id set to the lookup that failed. For example, if edt_search is found
    // but iv_icon is not, id holds R.id.iv_icon and the last two lookups never run.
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

      // The cast requires the layout root to be a ShapeConstraintLayout; any other root type
      // raises ClassCastException here.
      return new SelectCountryCodeDialogBinding((ShapeConstraintLayout) rootView, edtSearch,
          ivIcon, searchContainer, selectList);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
