/*
 * Binds one discount_overlay_item block: a ShapeConstraintLayout root holding a CommonSwitch, nine
 * OverlaySubItemView rows named item1 to item9, a LinearLayout container, title and subtitle text
 * views and a divider. It is used both on its own through inflate and nested inside the overlay
 * fragment binding, where bind is called on each included subtree. bind checks fourteen ids in a
 * fixed order and creates the holder only when every one resolves; the first missing id stops the
 * search. All references are final, so a holder stays tied to one view tree.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.discount.ui.edit.widget.OverlaySubItemView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountOverlayItemBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final CommonSwitch autoSwitch;

  /**
   * The nine rows are separate fields rather than a collection, so code that handles them by
   * number has to map each number to its field.
   */
  public final OverlaySubItemView item1;

  public final OverlaySubItemView item2;

  public final OverlaySubItemView item3;

  public final OverlaySubItemView item4;

  public final OverlaySubItemView item5;

  public final OverlaySubItemView item6;

  public final OverlaySubItemView item7;

  public final OverlaySubItemView item8;

  public final OverlaySubItemView item9;

  public final LinearLayout layoutOverlayItem;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  public final View viewDivider;

  private DiscountOverlayItemBinding(ShapeConstraintLayout rootView,
      CommonSwitch autoSwitch, OverlaySubItemView item1,
      OverlaySubItemView item2, OverlaySubItemView item3,
      OverlaySubItemView item4, OverlaySubItemView item5,
      OverlaySubItemView item6, OverlaySubItemView item7,
      OverlaySubItemView item8, OverlaySubItemView item9,
      LinearLayout layoutOverlayItem, TextView tvSubTitle,
      TextView tvTitle, View viewDivider) {
    this.rootView = rootView;
    this.autoSwitch = autoSwitch;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.layoutOverlayItem = layoutOverlayItem;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static DiscountOverlayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountOverlayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the inflated root as the
    // view passed to bind; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.discount_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because every lookup is scoped to rootView, the same layout included three times in the
   * overlay fragment still binds each copy correctly when bind is given each included root
   * separately.
   */
  public static DiscountOverlayItemBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.autoSwitch;
      // The switch is checked before any row, so a block missing both autoSwitch and item1 reports
      // autoSwitch.
      CommonSwitch autoSwitch = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (autoSwitch == null) {
        break missingId;
      }

      id = R.id.item1;
      // Rows are checked in numeric order; if only item7 is absent, item1 through item6 are found,
      // the search stops at item7, and item8, item9 and the remaining views are never searched.
      OverlaySubItemView item1 = (OverlaySubItemView) ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      OverlaySubItemView item2 = (OverlaySubItemView) ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      OverlaySubItemView item3 = (OverlaySubItemView) ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      OverlaySubItemView item4 = (OverlaySubItemView) ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      OverlaySubItemView item5 = (OverlaySubItemView) ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      OverlaySubItemView item6 = (OverlaySubItemView) ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      OverlaySubItemView item7 = (OverlaySubItemView) ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      OverlaySubItemView item8 = (OverlaySubItemView) ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      OverlaySubItemView item9 = (OverlaySubItemView) ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.layout_overlay_item;
      // The container must be a LinearLayout or subclass for this cast to hold.
      LinearLayout layoutOverlayItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlayItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is kept as a plain View, so any view type under view_divider passes; only its
      // absence fails.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast needs a ShapeConstraintLayout at the top of the block, which each block
      // included by the overlay fragment layout must satisfy as well.
      return new DiscountOverlayItemBinding((ShapeConstraintLayout) rootView, autoSwitch, item1,
          item2, item3, item4, item5, item6, item7, item8, item9, layoutOverlayItem, tvSubTitle,
          tvTitle, viewDivider);
    }
    // The message names the first missing id among the fourteen; if Preconditions.fail returns,
    // null is returned.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
