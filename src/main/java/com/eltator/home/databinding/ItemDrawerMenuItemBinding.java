/*
 * Inflates or binds the drawer menu item layout and exposes its single title view together with
 * the FrameLayout root. inflate creates the view tree and delegates to bind, which builds the
 * binding only when the title is found.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link com.eltator.admin.R.layout item_drawer_menu_item}.
 *
 */
public final class ItemDrawerMenuItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvTitle;

  private ItemDrawerMenuItemBinding(FrameLayout rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload uses no parent, so nothing is attached and no parent LayoutParams are applied.
   */
  public static ItemDrawerMenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDrawerMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens through addView, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drawer_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDrawerMenuItemBinding bind(View rootView) {
    int id;
    // With a single required view, the block either returns at its end or exits with id set to
    // R.id.tvTitle.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDrawerMenuItemBinding((FrameLayout) rootView, tvTitle);
    }
    // Reached only when tvTitle is absent. The resource name makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
