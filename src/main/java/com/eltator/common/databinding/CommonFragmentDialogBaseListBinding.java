/*
 * Holds typed references to the views of the common_fragment_dialog_base_list layout: a root
 * ConstraintLayout, a confirm button, cancel and confirm containers, a ListView and a bottom
 * Space. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind looks up each child by id and constructs the binding only when all five are found.
 * When a lookup fails, bind resolves the failed id to its resource name and passes a message to
 * Preconditions.failNull; null is returned only if that call returns.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonFragmentDialogBaseListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnConfirm;

  public final ConstraintLayout layoutCancel;

  public final ConstraintLayout layoutConfirm;

  public final ListView listView;

  public final Space spaceBottom;

  private CommonFragmentDialogBaseListBinding(ConstraintLayout rootView,
      MaterialButton btnConfirm, ConstraintLayout layoutCancel,
      ConstraintLayout layoutConfirm, ListView listView,
      Space spaceBottom) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutCancel = layoutCancel;
    this.layoutConfirm = layoutConfirm;
    this.listView = listView;
    this.spaceBottom = spaceBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonFragmentDialogBaseListBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to create LayoutParams from,
    // so the caller gets a detached root without them.
    return inflate(inflater, null, false);
  }

  public static CommonFragmentDialogBaseListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent create layout params for the root.
    // Adding it separately below means bind always receives the inflated root and not the parent.
    // When attachToParent is true the parent must not be null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_fragment_dialog_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonFragmentDialogBaseListBinding bind(View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      ConstraintLayout layoutCancel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      ConstraintLayout layoutConfirm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      return new CommonFragmentDialogBaseListBinding((ConstraintLayout) rootView, btnConfirm,
          layoutCancel, layoutConfirm, listView, spaceBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.failNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
