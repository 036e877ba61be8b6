/*
 * Inflates the R.layout.discount_detail_data_item_item layout and finds its two TextViews and its
 * divider view by id, keeping them in final public fields so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, which does every lookup and builds the
 * instance. bind can also be called on a view that was inflated elsewhere. getRoot returns the
 * layout's top view as a ConstraintLayout.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class DiscountDetailDataItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemData;

  @NonNull
  public final TextView tvItemData2;

  @NonNull
  public final View viewDivider;

  private DiscountDetailDataItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemData, @NonNull TextView tvItemData2, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvItemData = tvItemData;
    this.tvItemData2 = tvItemData2;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDetailDataItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root stays detached and its layout attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDetailDataItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; a non-null parent still supplies layout params. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.discount_detail_data_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDetailDataItemItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports that view.
    int id;
    // The first missing view in this fixed order ends the search: with tv_item_data present and
    // tv_item_data2 absent, id is R.id.tv_item_data2 when the message is built.
    missingId: {
      id = R.id.tv_item_data;
      TextView tvItemData = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_data);
      if (tvItemData == null) {
        break missingId;
      }

      id = R.id.tv_item_data2;
      TextView tvItemData2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_data2);
      if (tvItemData2 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the inflated root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new DiscountDetailDataItemItemBinding((ConstraintLayout) rootView, tvItemData,
          tvItemData2, viewDivider);
    }
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
