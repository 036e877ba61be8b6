/*
 * Inflates or wraps the drawer menu group row and holds typed references to its expand arrow, icon
 * and title. Callers either use inflate, which builds the tree from
 * R.layout.item_drawer_menu_group and passes it to bind, or call bind on a view that already
 * exists. Both paths reach the private constructor only after all three children are found. The
 * fields are final, so a binding keeps the views that were present when bind ran.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link com.eltator.admin.R.layout item_drawer_menu_group}.
 *
 */
public final class ItemDrawerMenuGroupBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's top element must be one.
   */
  private final LinearLayout rootView;

  public final ImageView ivExpandArrow;

  public final ImageView ivIcon;

  public final TextView tvTitle;

  private ItemDrawerMenuGroupBinding(LinearLayout rootView,
      ImageView ivExpandArrow, ImageView ivIcon, TextView tvTitle) {
    this.rootView = rootView;
    this.ivExpandArrow = ivExpandArrow;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached.
   */
  public static ItemDrawerMenuGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDrawerMenuGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build LayoutParams from it
    // while the add is done in the next step. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_drawer_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDrawerMenuGroupBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches, so a break leaves id naming the absent
    // view. For example, if ivIcon is missing, the block exits with id equal to R.id.ivIcon and
    // the found ivExpandArrow is discarded.
    missingId: {
      id = R.id.ivExpandArrow;
      ImageView ivExpandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDrawerMenuGroupBinding((LinearLayout) rootView, ivExpandArrow, ivIcon,
          tvTitle);
    }
    // Turns the numeric ID into its resource name for the message. If Preconditions.fail returns
    // instead of ending the call, bind yields null.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
