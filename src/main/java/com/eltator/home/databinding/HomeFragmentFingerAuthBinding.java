/*
 * Binds the home_fragment_finger_auth layout: a scan button, a Guideline and a go-to-login label
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks the
 * three ids in order and wraps the found views in an immutable holder, or returns null when one is
 * missing.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeButton;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class HomeFragmentFingerAuthBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeButton btScan;

  public final Guideline centerLine;

  public final TextView tvGotoLogin;

  private HomeFragmentFingerAuthBinding(ConstraintLayout rootView,
      ShapeButton btScan, Guideline centerLine, TextView tvGotoLogin) {
    this.rootView = rootView;
    this.btScan = btScan;
    this.centerLine = centerLine;
    this.tvGotoLogin = tvGotoLogin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached.
   */
  public static HomeFragmentFingerAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeFragmentFingerAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the layout's root. Attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_finger_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentFingerAuthBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_scan;
      ShapeButton btScan = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.center_line;
      // A Guideline is a view like the others and must exist under this id. If it is absent,
      // binding fails exactly as for a missing button.
      Guideline centerLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.tv_goto_login;
      TextView tvGotoLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // after all three children were found.
      return new HomeFragmentFingerAuthBinding((ConstraintLayout) rootView, btScan, centerLine,
          tvGotoLogin);
    }
    // The id from the failed lookup is named in the message passed to a9.B, and null is returned
    // in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
