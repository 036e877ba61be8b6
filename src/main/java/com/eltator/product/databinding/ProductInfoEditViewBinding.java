/*
 * Binds the product_info_edit_view layout's EditText, a plain View and five TextViews to final
 * fields, following the same flow as the image module binding. inflate adds the layout into a
 * required parent and binds that parent. bind fetches each view by id and, on the first missing
 * one, reports its resource name through Preconditions.fail and returns null.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductInfoEditViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given.
   */
  private final View rootView;

  public final EditText edit;

  public final View line;

  public final TextView pre;

  public final TextView tail;

  public final TextView textTv;

  public final TextView titleTv;

  public final TextView warnTv;

  private ProductInfoEditViewBinding(View rootView, EditText edit,
      View line, TextView pre, TextView tail, TextView textTv,
      TextView titleTv, TextView warnTv) {
    this.rootView = rootView;
    this.edit = edit;
    this.line = line;
    this.pre = pre;
    this.tail = tail;
    this.textTv = textTv;
    this.titleTv = titleTv;
    this.warnTv = warnTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null; the layout's views are added into it rather than returned as a
   * separate tree, so getRoot later returns parent.
   */
  public static ProductInfoEditViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    inflater.inflate(R.layout.product_info_edit_view, parent);
    return bind(parent);
  }

  /**
   * Lookups run as edit, line, pre, tail, text_tv, title_tv, warn_tv; if pre and warn_tv were both
   * absent, only pre would be reported.
   */
  public static ProductInfoEditViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      // The cast requires the view with id edit to be an EditText or a subclass of it, or a
      // ClassCastException follows.
      EditText edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept as plain View, so any view type with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pre;
      TextView pre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.tail;
      TextView tail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tail == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.warn_tv;
      TextView warnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warnTv == null) {
        break missingId;
      }

      return new ProductInfoEditViewBinding(rootView, edit, line, pre, tail, textTv, titleTv,
          warnTv);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
