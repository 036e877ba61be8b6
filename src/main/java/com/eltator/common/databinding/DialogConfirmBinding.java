/*
 * Binds the dialog_confirm layout: a title, content, left and right texts, a divider, and a
 * MaterialCheckBox with its label text and a ConstraintLayout Group. The no-parent inflate gives a
 * detached ShapeConstraintLayout root, and the other overload attaches that root only when asked.
 * bind checks all eight children before anything is constructed, so a holder with only some fields
 * set cannot be returned.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * A ConstraintLayout Group is a helper view that sets the visibility of the views it references;
   * findChildViewById returns it like any other child because it sits in the view tree.
   */
  @NonNull
  public final Group checkBoxGroup;

  @NonNull
  public final TextView checkBoxText;

  /**
   * Plain View, so no cast is made on it and any view type with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull Group checkBoxGroup,
      @NonNull TextView checkBoxText, @NonNull View divider, @NonNull TextView tvContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxGroup = checkBoxGroup;
    this.checkBoxText = checkBoxText;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container and keeps only what the XML gives.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by hand so that bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Eight lookups run in field order, starting with check_box; a layout without the checkbox
    // stops at the first step, and the message names check_box.
    missingId: {
      id = R.id.check_box;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_group;
      Group checkBoxGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGroup == null) {
        break missingId;
      }

      id = R.id.check_box_text;
      TextView checkBoxText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the XML root to be a ShapeConstraintLayout, matching the return type of
      // getRoot.
      return new DialogConfirmBinding((ShapeConstraintLayout) rootView, checkBox, checkBoxGroup,
          checkBoxText, divider, tvContent, tvLeft, tvRight, tvTitle);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
