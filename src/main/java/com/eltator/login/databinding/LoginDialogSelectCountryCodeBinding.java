/*
 * Gives typed access to the search field, its icon, the search bar container and the selection
 * RecyclerView of the login_dialog_select_country_code layout. inflate builds the view tree, and
 * bind looks up the four views before constructing the binding. A missing view ends in an error
 * naming its id, and the root must be a ShapeConstraintLayout.
 */
package com.eltator.login.databinding;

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

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginDialogSelectCountryCodeBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout because bind casts the root to it; getRoot returns this object.
   */
  private final ShapeConstraintLayout rootView;

  /**
   * 国家名搜索 {@link R#id edt_search}
   */
  public final EditText edtSearch;

  /**
   * 搜索icon {@link R#id iv_icon}
   */
  public final ImageView ivIcon;

  /**
   * 搜索栏 {@link R#id searchContainer}
   */
  public final LinearLayout searchContainer;

  /**
   * 选择列表 {@link R#id selectList}
   */
  public final RecyclerView selectList;

  private LoginDialogSelectCountryCodeBinding(ShapeConstraintLayout rootView, EditText edtSearch,
      ImageView ivIcon, LinearLayout searchContainer, RecyclerView selectList) {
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

  @NonNull
  public static LoginDialogSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_dialog_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogSelectCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_search;
      // findChildViewById returns a plain View, so this cast enforces that edt_search is an
      // EditText or a subclass.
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
      // Each lookup searches the whole tree under rootView, so ivIcon is not required to sit
      // inside searchContainer.
      LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.selectList;
      RecyclerView selectList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      return new LoginDialogSelectCountryCodeBinding((ShapeConstraintLayout) rootView, edtSearch,
          ivIcon, searchContainer, selectList);
    }
    // The id left by the last assignment becomes a resource name, giving a message like Missing
    // required view with ID: <package>:id/selectList.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
