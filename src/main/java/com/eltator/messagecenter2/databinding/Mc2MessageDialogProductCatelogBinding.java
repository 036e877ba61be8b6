/*
 * Binds the product catalog dialog layout. Its ShapeConstraintLayout root holds a catalog list, a
 * state layout, and a title row with title, close and manage texts. Both inflate overloads inflate
 * without attaching, add the root to the parent if asked, and pass it to bind. bind finds six
 * children in a fixed order, records each id before looking it up, and builds the holder only once
 * all of them are found.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessageDialogProductCatelogBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. Because it is typed as ShapeConstraintLayout, bind
   * requires the inflated root to be that class.
   */
  private final ShapeConstraintLayout rootView;

  public final RecyclerView rvCatelog;

  public final SimpleStateLayout ssl;

  public final LinearLayout titleLayout;

  public final AppCompatTextView tvClose;

  public final AppCompatTextView tvManagerCatelog;

  public final AppCompatTextView tvTitle;

  private Mc2MessageDialogProductCatelogBinding(ShapeConstraintLayout rootView,
      RecyclerView rvCatelog, SimpleStateLayout ssl,
      LinearLayout titleLayout, AppCompatTextView tvClose,
      AppCompatTextView tvManagerCatelog, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvCatelog = rvCatelog;
    this.ssl = ssl;
    this.titleLayout = titleLayout;
    this.tvClose = tvClose;
    this.tvManagerCatelog = tvManagerCatelog;
    this.tvTitle = tvTitle;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static Mc2MessageDialogProductCatelogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageDialogProductCatelogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that the method returns the dialog root rather than
    // the parent.
    View root = inflater.inflate(R.layout.mc2_message_dialog_product_catelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Mc2MessageDialogProductCatelogBinding bind(View rootView) {
    int id;
    // A break out of this block jumps to the failure path with id still set to the view being
    // looked up. For example, a layout without tv_close breaks after titleLayout is found and
    // reports tv_close.
    missingId: {
      id = R.id.rv_catelog;
      RecyclerView rvCatelog = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_catelog);
      if (rvCatelog == null) {
        break missingId;
      }

      id = R.id.ssl;
      SimpleStateLayout ssl = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.ssl);
      if (ssl == null) {
        break missingId;
      }

      // titleLayout and the three text views are searched for by id from the root's children
      // downward, so they are found at any depth below the root.
      id = R.id.titleLayout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_manager_catelog;
      AppCompatTextView tvManagerCatelog = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_manager_catelog);
      if (tvManagerCatelog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException at this cast, even after every child has
      // been found.
      return new Mc2MessageDialogProductCatelogBinding((ShapeConstraintLayout) rootView, rvCatelog,
          ssl, titleLayout, tvClose, tvManagerCatelog, tvTitle);
    }
    Preconditions.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
