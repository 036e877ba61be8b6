/*
 * Binds the help center section of the home screen: a title, a scan-all text view and a
 * RecyclerView inside a ConstraintLayout root. inflate builds the tree from
 * R.layout.item_home_help_center_layout and hands it to bind. bind constructs the binding only
 * when all three children are found under their camelCase IDs.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link com.eltator.admin.R.layout item_home_help_center_layout}.
 *
 */
public final class ItemHomeHelpCenterLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is assigned here, so the list stays empty until a caller sets
   * them.
   */
  public final RecyclerView recyclerView;

  /**
   * The view is cast to AppCompatTextView, so the layout element must be that class or a subclass.
   */
  public final AppCompatTextView tvScanAll;

  public final AppCompatTextView tvTitle;

  private ItemHomeHelpCenterLayoutBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, AppCompatTextView tvScanAll,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvScanAll = tvScanAll;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeHelpCenterLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams without the inflater attaching the root. That is done below,
   * and requires a non-null parent when attachToParent is true.
   */
  public static ItemHomeHelpCenterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_help_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeHelpCenterLayoutBinding bind(View rootView) {
    int id;
    // The order recyclerView, tvScanAll, tvTitle decides which ID is named when several are
    // missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvScanAll;
      AppCompatTextView tvScanAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeHelpCenterLayoutBinding((ConstraintLayout) rootView, recyclerView,
          tvScanAll, tvTitle);
    }
    // id holds the first missing ID. If Preconditions.fail returns, the method returns null.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
