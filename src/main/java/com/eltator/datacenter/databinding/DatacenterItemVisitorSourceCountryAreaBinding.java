/*
 * Binds the datacenter_item_visitor_source_country_area layout, a LinearLayout root holding a
 * nested LinearLayout and six TextViews. bind fetches the seven children in a fixed sequence, from
 * ll_uv first to tv_uv_compare last, and bails out at the first one that is absent. Otherwise it
 * returns a binding whose fields are final and never reassigned. The two inflate overloads differ
 * only in whether a parent is supplied and whether the root is added to it.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterItemVisitorSourceCountryAreaBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout. ViewBindings.findChildViewById searches below each direct child of the
   * root, so the other views are found whether or not they sit inside this one.
   */
  public final LinearLayout llUv;

  public final TextView tvConversionRate;

  public final TextView tvCountryArea;

  public final TextView tvNo;

  public final TextView tvPaidCount;

  public final TextView tvUv;

  public final TextView tvUvCompare;

  /**
   * Private, so instances come only from bind, after all seven references have passed the null
   * check.
   */
  private DatacenterItemVisitorSourceCountryAreaBinding(LinearLayout rootView, LinearLayout llUv,
      TextView tvConversionRate, TextView tvCountryArea, TextView tvNo, TextView tvPaidCount,
      TextView tvUv, TextView tvUvCompare) {
    this.rootView = rootView;
    this.llUv = llUv;
    this.tvConversionRate = tvConversionRate;
    this.tvCountryArea = tvCountryArea;
    this.tvNo = tvNo;
    this.tvPaidCount = tvPaidCount;
    this.tvUv = tvUv;
    this.tvUvCompare = tvUvCompare;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DatacenterItemVisitorSourceCountryAreaBinding bind(View rootView) {
    LinearLayout llUv;
    TextView tvConversionRate;
    TextView tvCountryArea;
    TextView tvNo;
    TextView tvPaidCount;
    TextView tvUv;
    TextView tvUvCompare;
    int id;
    // The labeled block lets seven sequential checks share one error path, and a break leaves with
    // id set to the failed lookup. For example, a layout lacking tv_paid_count passes the four
    // lookups before it (ll_uv through tv_no), then exits and reports tv_paid_count.
    missingId: {
      id = R.id.ll_uv;
      llUv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUv == null) {
        break missingId;
      }

      id = R.id.tv_conversion_rate;
      tvConversionRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConversionRate == null) {
        break missingId;
      }

      id = R.id.tv_country_area;
      tvCountryArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryArea == null) {
        break missingId;
      }

      id = R.id.tv_no;
      tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_paid_count;
      tvPaidCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaidCount == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      tvUv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUv == null) {
        break missingId;
      }

      id = R.id.tv_uv_compare;
      tvUvCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUvCompare == null) {
        break missingId;
      }

      return new DatacenterItemVisitorSourceCountryAreaBinding((LinearLayout) rootView, llUv,
          tvConversionRate, tvCountryArea, tvNo, tvPaidCount, tvUv, tvUvCompare);
    }
    // Builds the message from the resource name rather than the raw integer, so it reads as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static DatacenterItemVisitorSourceCountryAreaBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static DatacenterItemVisitorSourceCountryAreaBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately with addView so that inflate
    // returns the layout root rather than parent.
    View root = layoutInflater.inflate(R.layout.datacenter_item_visitor_source_country_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
