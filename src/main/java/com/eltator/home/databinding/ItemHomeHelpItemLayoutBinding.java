/*
 * Binds the help item row, whose layout is just an AppCompatTextView root, so bind needs no child
 * lookups. bind rejects a null root and then uses the same view as both root and title.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link com.eltator.admin.R.layout item_home_help_item_layout}.
 *
 */
public final class ItemHomeHelpItemLayoutBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView, so text set here is the entire row's content.
   */
  public final AppCompatTextView tvTitle;

  private ItemHomeHelpItemLayoutBinding(AppCompatTextView rootView,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemHomeHelpItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeHelpItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only. addView attaches, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_help_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeHelpItemLayoutBinding bind(View rootView) {
    // Only null is checked here. A root of another type fails at the cast below with
    // ClassCastException. If Preconditions.fail returns, the method returns null.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // The root view itself is the title view
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ItemHomeHelpItemLayoutBinding((AppCompatTextView) rootView, tvTitle);
  }
}
