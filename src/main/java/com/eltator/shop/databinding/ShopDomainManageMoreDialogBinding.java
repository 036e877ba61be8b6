/*
 * Binds the views of the shop_domain_manage_more_dialog layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up the two dividers and the
 * two text rows by id. bind builds the binding only when all four are found. Callers either
 * inflate a fresh tree or pass an existing root to bind, then read the public fields and use
 * getRoot as the dialog's content.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopDomainManageMoreDialogBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the root to ShapeConstraintLayout, so a
   * root of another type throws there.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSetMainDomain;

  private ShopDomainManageMoreDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView tvDelete,
      @NonNull TextView tvSetMainDomain) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tvDelete = tvDelete;
    this.tvSetMainDomain = tvSetMainDomain;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDomainManageMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDomainManageMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; adding happens just below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shop_domain_manage_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDomainManageMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still holds the first id not found:
    // if divider2 is absent, the message names divider2 even when later views are missing too.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_set_main_domain;
      TextView tvSetMainDomain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetMainDomain == null) {
        break missingId;
      }

      return new ShopDomainManageMoreDialogBinding((ShapeConstraintLayout) rootView, divider1,
          divider2, tvDelete, tvSetMainDomain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
