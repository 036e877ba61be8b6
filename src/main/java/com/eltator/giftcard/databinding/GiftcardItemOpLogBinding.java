/*
 * Binds the giftcard_item_op_log layout, which holds a title, a RecyclerView and a notesMore text
 * view inside a ShapeConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * returns a binding only when all three children are found, and the fields stay fixed afterward.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftcardItemOpLogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView notesMore;

  /**
   * The binding only looks this view up and sets no adapter or layout manager on it; callers must
   * do that.
   */
  @NonNull
  public final RecyclerView notesRcy;

  @NonNull
  public final TextView tvTitle;

  private GiftcardItemOpLogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView notesMore, @NonNull RecyclerView notesRcy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.notesMore = notesMore;
    this.notesRcy = notesRcy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardItemOpLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardItemOpLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then attached through addView. A null parent is therefore
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.giftcard_item_op_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardItemOpLogBinding bind(@NonNull View rootView) {
    // Lookup order is notesMore, notesRcy, tv_title. id holds the ID of the view being searched,
    // so a break leaves the first missing one for the error report below.
    int id;
    missingId: {
      id = R.id.notesMore;
      TextView notesMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesMore == null) {
        break missingId;
      }

      id = R.id.notesRcy;
      RecyclerView notesRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (notesRcy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GiftcardItemOpLogBinding((ShapeConstraintLayout) rootView, notesMore, notesRcy,
          tvTitle);
    }
    // getResourceName converts the ID to its resource name for the message. null is returned only
    // if Preconditions.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
