/*
 * Binds the datacenter_item_top_browse layout, a LinearLayout holding four TextViews, to final
 * fields. bind resolves tv_compare, tv_no, tv_source and tv_uv in that order and stops at the
 * first one that is absent, reporting its name. Otherwise it wraps the four views and the root in
 * a new instance.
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

public final class DatacenterItemTopBrowseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCompare;

  public final TextView tvNo;

  public final TextView tvSource;

  public final TextView tvUv;

  private DatacenterItemTopBrowseBinding(LinearLayout rootView, TextView tvCompare, TextView tvNo,
      TextView tvSource, TextView tvUv) {
    this.rootView = rootView;
    this.tvCompare = tvCompare;
    this.tvNo = tvNo;
    this.tvSource = tvSource;
    this.tvUv = tvUv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DatacenterItemTopBrowseBinding bind(View rootView) {
    TextView tvCompare;
    TextView tvNo;
    TextView tvSource;
    TextView tvUv;
    // Declared outside the labeled block so the error path after it can still read the ID of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.tv_compare;
      tvCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_no;
      tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_source;
      tvSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      tvUv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUv == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new DatacenterItemTopBrowseBinding((LinearLayout) rootView, tvCompare, tvNo, tvSource,
          tvUv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.throwNullPointer returns normally, in which case callers get
    // null instead of a binding.
    return null;
  }

  public static DatacenterItemTopBrowseBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static DatacenterItemTopBrowseBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // R.layout.datacenter_item_top_browse is the only layout this class inflates, and bind expects
    // the root of that layout to be a LinearLayout.
    View root = layoutInflater.inflate(R.layout.datacenter_item_top_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
