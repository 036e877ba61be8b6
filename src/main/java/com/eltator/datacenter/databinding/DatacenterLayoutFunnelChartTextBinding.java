/*
 * Binds datacenter_layout_funnel_chart_text, a layout whose root is itself a single TextView. The
 * binding therefore holds only that root and makes no child lookups. inflate passes the inflated
 * view to bind, which null-checks it and casts it.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class DatacenterLayoutFunnelChartTextBinding implements ViewBinding {
  private final TextView rootView;

  private DatacenterLayoutFunnelChartTextBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static DatacenterLayoutFunnelChartTextBinding bind(View rootView) {
    // The only check bind makes: a null root is reported as rootView through
    // Preconditions.throwNullPointer.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The cast has no type check beforehand, so a root that is not a TextView throws
    // ClassCastException.
    return new DatacenterLayoutFunnelChartTextBinding((TextView) rootView);
  }

  public static DatacenterLayoutFunnelChartTextBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static DatacenterLayoutFunnelChartTextBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.datacenter_layout_funnel_chart_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
