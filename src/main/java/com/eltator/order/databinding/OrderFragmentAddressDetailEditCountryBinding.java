/*
 * Binds the order_fragment_address_detail_edit_country layout, a ConstraintLayout root, to three
 * TextViews. inflate passes the new root to bind. bind looks up editText, errorTips and title in
 * that order and builds the binding only when all three are present, otherwise reporting the first
 * missing id.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderFragmentAddressDetailEditCountryBinding implements ViewBinding {
  
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  
  /**
   * Typed as TextView, so only TextView methods are available through this field without a further
   * cast.
   */
  @NonNull
  public final TextView editText;
  
  @NonNull
  public final TextView errorTips;
  
  @NonNull
  public final TextView title;
  
  private OrderFragmentAddressDetailEditCountryBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView editText, @NonNull TextView errorTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTips = errorTips;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentAddressDetailEditCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentAddressDetailEditCountryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_fragment_address_detail_edit_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentAddressDetailEditCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If editText is missing, errorTips and title are not checked and only editText is reported.
      id = R.id.editText;
      TextView editText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorTips;
      TextView errorTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; another root class makes this cast throw
      // ClassCastException.
      return new OrderFragmentAddressDetailEditCountryBinding((ConstraintLayout) rootView, editText,
          errorTips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
