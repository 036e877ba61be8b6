/*
 * Binds the freight-selection layout, whose ShapeConstraintLayout root holds a RecyclerView, a
 * SimpleStateLayout and two AppCompatTextViews. inflate builds order_dialog_draft_add_freight and
 * hands the root to bind. bind resolves rv, ssl, tv_complete and tv_left in that order and builds
 * the holder only if none is missing.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogDraftAddFreightBinding implements ViewBinding {
  
  /**
   * Private root, returned by getRoot with its concrete ShapeConstraintLayout type.
   */
  private final ShapeConstraintLayout rootView;
  
  public final RecyclerView rv;
  
  public final SimpleStateLayout ssl;
  
  public final AppCompatTextView tvComplete;
  
  public final AppCompatTextView tvLeft;
  
  private OrderDialogDraftAddFreightBinding(ShapeConstraintLayout rootView, RecyclerView rv,
      SimpleStateLayout ssl, AppCompatTextView tvComplete, AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.rv = rv;
    this.ssl = ssl;
    this.tvComplete = tvComplete;
    this.tvLeft = tvLeft;
  }
  
  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }
  
  public static OrderDialogDraftAddFreightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind sees the inflated root itself; when attachToParent is true the
    // root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.order_dialog_draft_add_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static OrderDialogDraftAddFreightBinding inflate(LayoutInflater inflater) {
    // The single-argument form neither attaches the root nor gives it layout params from a parent.
    return inflate(inflater, null, false);
  }
  
  public static OrderDialogDraftAddFreightBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the missing view's id, so the error always
    // names the first absent view in the order rv, ssl, tv_complete, tv_left.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      
      id = R.id.ssl;
      SimpleStateLayout ssl = ViewBindings.findChildViewById(rootView, id);
      if (ssl == null) {
        break missingId;
      }
      
      id = R.id.tv_complete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }
      
      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }
      
      // The root must be a ShapeConstraintLayout or this cast throws ClassCastException.
      return new OrderDialogDraftAddFreightBinding((ShapeConstraintLayout) rootView, rv, ssl,
          tvComplete, tvLeft);
    }
    // getResourceName renders the int id readably for the message; the following null return runs
    // only if Preconditions.throwNullPointer returns.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
