/*
 * Gives typed access to the seven child views of the datacenter_item_pos_order_amt_card layout and
 * to its ShapeConstraintLayout root. The inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind resolves each ID
 * in a fixed order and creates the binding only when all seven are found; otherwise it passes the
 * first missing ID to Preconditions.throwNullPointer.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.DashLineTextView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterItemPosOrderAmtCardBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final TextView descTv;

  public final TextView emptyView;

  public final View line;

  public final TextView nameTv;

  public final RecyclerView recyclerView;

  public final DashLineTextView titleTv;

  /**
   * A ConstraintLayout Group. A visibility change on it applies to every view it references, so
   * that whole set can be shown or hidden in one call.
   */
  public final Group topViewGroup;

  /**
   * Private, so bind is the only creator, and every reference passed here has already passed its
   * null check.
   */
  private DatacenterItemPosOrderAmtCardBinding(ShapeConstraintLayout rootView, TextView descTv,
      TextView emptyView, View line, TextView nameTv, RecyclerView recyclerView,
      DashLineTextView titleTv, Group topViewGroup) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.emptyView = emptyView;
    this.line = line;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.topViewGroup = topViewGroup;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static DatacenterItemPosOrderAmtCardBinding bind(View rootView) {
    TextView descTv;
    TextView emptyView;
    View line;
    TextView nameTv;
    RecyclerView recyclerView;
    DashLineTextView titleTv;
    Group topViewGroup;
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the message below names that view. Lookups run top to bottom, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.descTv;
      descTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.line;
      line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameTv;
      nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      titleTv = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topViewGroup;
      topViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (topViewGroup == null) {
        break missingId;
      }

      return new DatacenterItemPosOrderAmtCardBinding((ShapeConstraintLayout) rootView, descTv,
          emptyView, line, nameTv, recyclerView, titleTv, topViewGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static DatacenterItemPosOrderAmtCardBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static DatacenterItemPosOrderAmtCardBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // but still returns the layout root itself, which bind needs. addView attaches it afterwards.
    // parent must be non-null when attachToParent is true.
    View root = layoutInflater.inflate(R.layout.datacenter_item_pos_order_amt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
