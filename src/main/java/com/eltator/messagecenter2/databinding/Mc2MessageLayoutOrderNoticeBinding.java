/*
 * Binds mc2_message_layout_order_notice, whose root is a ShapeConstraintLayout holding an icon, an
 * image view and three text views. inflate creates the layout and hands the root to bind. bind
 * finds the five children by id in a fixed order and constructs the instance from them; no nested
 * binding is involved. The first child that cannot be found stops binding and is named in the
 * error message.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutOrderNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ShapeConstraintLayout, so callers get the shape container without
   * casting.
   */
  private final ShapeConstraintLayout rootView;

  public final TextView date;

  public final ShapeableImageView orderIcon;

  public final TextView orderMsgInfo;

  public final ImageView orderMsgNew;

  public final TextView orderType;

  /**
   * Only bind calls this, after every child has been found.
   */
  private Mc2MessageLayoutOrderNoticeBinding(ShapeConstraintLayout rootView,
      TextView date, ShapeableImageView orderIcon,
      TextView orderMsgInfo, ImageView orderMsgNew, TextView orderType) {
    this.rootView = rootView;
    this.date = date;
    this.orderIcon = orderIcon;
    this.orderMsgInfo = orderMsgInfo;
    this.orderMsgNew = orderMsgNew;
    this.orderType = orderType;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params from a parent.
   */
  public static Mc2MessageLayoutOrderNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageLayoutOrderNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mc2_message_layout_order_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ShapeConstraintLayout with date, orderIcon, orderMsgInfo,
   * orderMsgNew and orderType beneath it, each of the cast type.
   */
  public static Mc2MessageLayoutOrderNoticeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.orderIcon;
      // The cast throws ClassCastException if the view with this id is not a ShapeableImageView,
      // because findChildViewById checks only the id.
      ShapeableImageView orderIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.orderMsgInfo;
      TextView orderMsgInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderMsgInfo == null) {
        break missingId;
      }

      id = R.id.orderMsgNew;
      ImageView orderMsgNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderMsgNew == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type is detected only when every
      // child exists.
      return new Mc2MessageLayoutOrderNoticeBinding((ShapeConstraintLayout) rootView, date,
          orderIcon, orderMsgInfo, orderMsgNew, orderType);
    }
    // Reports the id of the failed lookup; for example, with orderMsgNew absent, the message ends
    // in id/orderMsgNew.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
