/*
 * Binds a FrameLayout list item whose only named child is an included country row, exposed through
 * CommonSelectCountryIbItemBinding rather than as a raw view. bind finds the included view, binds
 * it right away, then wraps both in this object. If the included view is absent, its resource name
 * goes into the error message. The structure matches DiscountCountryNormalItemBinding and differs
 * only in the layout it inflates.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.databinding.CommonSelectCountryIbItemBinding;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountCountryLastItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonSelectCountryIbItemBinding countryLayout;

  private DiscountCountryLastItemBinding(@NonNull FrameLayout rootView,
      @NonNull CommonSelectCountryIbItemBinding countryLayout) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCountryLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCountryLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.discount_country_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCountryLastItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.countryLayout;
      View countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }
      // The nested bind runs before the root is cast, so its lookups happen even if the root later
      // turns out not to be a FrameLayout.
      CommonSelectCountryIbItemBinding binding_countryLayout = CommonSelectCountryIbItemBinding.bind(countryLayout);

      return new DiscountCountryLastItemBinding((FrameLayout) rootView, binding_countryLayout);
    }
    // countryLayout is the one id that can be missing here, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
