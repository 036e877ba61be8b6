/*
 * Holds typed references to the root and four text views of the dialog_live_product_menu layout.
 * inflate builds the view tree and hands it to bind, which looks up each required child by id and
 * builds the binding only when all four are found.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveProductMenuBinding implements ViewBinding {

  private final ShapeLinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvCreate;

  public final TextView tvSelect;

  public final TextView tvTitle;

  private DialogLiveProductMenuBinding(final ShapeLinearLayout rootView,
      final TextView tvCancel, final TextView tvCreate, final TextView tvSelect,
      final TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static DialogLiveProductMenuBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLiveProductMenuBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so parent
    // only supplies layout params. attachToParent true with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.dialog_live_product_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLiveProductMenuBinding bind(final View rootView) {
    int id;
    // Children are looked up in the order cancel, create, select, title. The first missing one
    // breaks out with id still holding its resource id: if tv_select is absent, the message names
    // tv_select and tv_title is never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ShapeLinearLayout or this cast throws ClassCastException.
      return new DialogLiveProductMenuBinding((ShapeLinearLayout) rootView, tvCancel, tvCreate,
          tvSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
