/*
 * Binds the home_item_c_frozen layout, a warning icon and warning text inside a ConstraintLayout
 * root. inflate creates the tree and calls bind. bind resolves both children and returns a holder,
 * or null when one is missing.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class HomeItemCFrozenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icWarn;

  public final TextView tvWarnText;

  private HomeItemCFrozenBinding(ConstraintLayout rootView, ImageView icWarn,
      TextView tvWarnText) {
    this.rootView = rootView;
    this.icWarn = icWarn;
    this.tvWarnText = tvWarnText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached.
   */
  public static HomeItemCFrozenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemCFrozenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the root. A true attachToParent adds it through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_c_frozen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItemCFrozenBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ic_warn;
      ImageView icWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icWarn == null) {
        break missingId;
      }

      id = R.id.tv_warn_text;
      // Checked only after ic_warn was found. If both ids are absent, the message names ic_warn.
      TextView tvWarnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarnText == null) {
        break missingId;
      }

      return new HomeItemCFrozenBinding((ConstraintLayout) rootView, icWarn, tvWarnText);
    }
    // Only a break leads here. The missing id's full resource name goes into the message for a9.B,
    // then null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
