/*
 * Binds the country-code picker item: a ConstraintLayout root with code and name TextViews and a
 * selection ImageView. bind resolves countryCode, countryName and selectItem in that order and
 * constructs the binding only when all three are found. Both inflate overloads end in bind.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftSelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView selectItem;

  private OrderItemDraftSelectCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCode, @NonNull TextView countryName, @NonNull ImageView selectItem) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.selectItem = selectItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDraftSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDraftSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_draft_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the newly inflated root even when it was attached, because inflate was called
    // with attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static OrderItemDraftSelectCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If both countryName and selectItem are absent, only
    // countryName is reported.
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.selectItem;
      ImageView selectItem = ViewBindings.findChildViewById(rootView, id);
      if (selectItem == null) {
        break missingId;
      }

      // The single-argument inflate reaches this point with parent null and the root not attached,
      // which leaves placement to the caller.
      return new OrderItemDraftSelectCountryCodeBinding((ConstraintLayout) rootView, countryCode,
          countryName, selectItem);
    }
    // The message is the fixed prefix plus the id's package:type/name string from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
