/*
 * Binds the common_layout_confirm layout, which is inflated straight into a parent that then acts
 * as the binding's root, so the root is typed as plain View. The single inflate requires a parent.
 * bind finds tv_cancel and tv_save beneath whichever view it receives.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutConfirmBinding implements ViewBinding {
  private final View rootView;

  public final TextView tvCancel;

  public final TextView tvSave;

  private CommonLayoutConfirmBinding(View rootView, TextView tvCancel,
      TextView tvSave) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CommonLayoutConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is reported through Preconditions.failNull before any inflation; null is
    // returned if that call returns.
    if (parent == null) {
      Preconditions.failNull("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated content to parent. parent itself is then
    // handed to bind and becomes the root returned by getRoot.
    inflater.inflate(R.layout.common_layout_confirm, parent);
    return bind(parent);
  }

  public static CommonLayoutConfirmBinding bind(View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new CommonLayoutConfirmBinding(rootView, tvCancel, tvSave);
    }
    // With both views missing, id still holds R.id.tv_cancel from the first failed lookup, so the
    // message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.failNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
