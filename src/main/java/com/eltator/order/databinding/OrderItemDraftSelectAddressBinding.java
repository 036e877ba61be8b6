/*
 * Binds the address-picker item layout: a RelativeLayout root holding a LinearLayout container,
 * address and user TextViews, and an ImageView. bind looks up the children in the order
 * addressContainer, addressInfo, selectView, userInfo and builds the binding only when every
 * lookup succeeds. The inflate overloads create the tree and defer to bind. All view references
 * are fixed at construction.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftSelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView userInfo;

  private OrderItemDraftSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull TextView addressInfo,
      @NonNull ImageView selectView, @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressInfo = addressInfo;
    this.selectView = selectView;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDraftSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDraftSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.order_item_draft_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDraftSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to look up, so after any break the error path
    // knows which view was absent.
    missingId: {
      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressInfo;
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.selectView;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.userInfo;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root. A child of the wrong type would already have
      // failed at its own assignment above.
      return new OrderItemDraftSelectAddressBinding((RelativeLayout) rootView, addressContainer,
          addressInfo, selectView, userInfo);
    }
    // For a missing userInfo, the message becomes the fixed prefix followed by a resource name
    // ending in id/userInfo.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
