/*
 * Binds the home title bar: a ConstraintLayout root with drawer-toggle and filter image views and
 * a title text view. inflate creates it from R.layout.layout_home_title_bar and calls bind. bind
 * requires all three children before it constructs the binding.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link com.eltator.admin.R.layout layout_home_title_bar}.
 *
 */
public final class LayoutHomeTitleBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * No click listener is set here, so callers must attach any handler to this view and to
   * btnFilter.
   */
  public final ImageView btnDrawerToggle;

  public final ImageView btnFilter;

  public final TextView tvTitle;

  private LayoutHomeTitleBarBinding(ConstraintLayout rootView,
      ImageView btnDrawerToggle, ImageView btnFilter,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnDrawerToggle = btnDrawerToggle;
    this.btnFilter = btnFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutHomeTitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams without the inflater attaching the root. The addView below
   * needs a non-null parent when attachToParent is true.
   */
  public static LayoutHomeTitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomeTitleBarBinding bind(View rootView) {
    int id;
    // The order btnDrawerToggle, btnFilter, tvTitle decides which ID is reported. For example, if
    // both buttons are missing, only btnDrawerToggle is named.
    missingId: {
      id = R.id.btnDrawerToggle;
      ImageView btnDrawerToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerToggle == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHomeTitleBarBinding((ConstraintLayout) rootView, btnDrawerToggle, btnFilter,
          tvTitle);
    }
    // Reached only on a missing child. The resource name goes into the message, and null follows
    // if Preconditions.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
