/*
 * Binds a layout whose root is itself a single TextView, so there are no child lookups and the
 * root is the only view held. Both inflate overloads end in bind, which only checks for null and
 * casts.
 */
package com.eltator.datacenter.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.datacenter.R;

public final class DatacenterNoDataBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DatacenterNoDataBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DatacenterNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the TextView is inflated without parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatacenterNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.datacenter_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatacenterNoDataBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView first, so this check makes a null argument fail
    // here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new DatacenterNoDataBinding((TextView) rootView);
  }
}
