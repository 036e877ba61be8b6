/*
 * Binds the update dialog layout: a ShapeConstraintLayout root holding a guideline, a logo image,
 * title and content texts, a height-limited scroll view, and cancel and confirm texts. inflate()
 * inflates without attaching, adds the root to the parent only when asked, then passes it to
 * bind(). bind() looks up each of the seven children by ID in a fixed order and constructs the
 * binding only when every one is present. Otherwise it sends the resource name of the first
 * missing ID to Preconditions.throwNullPointer.
 */
package com.eltator.update.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonScrollViewWithMaxHeight;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The guideline is a layout helper, but bind still treats it as required, so a layout without it
   * cannot be bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Despite the tv prefix, this field is the scroll view, not a text view, and the cast in bind
   * requires its view to be a CommonScrollViewWithMaxHeight.
   */
  @NonNull
  public final CommonScrollViewWithMaxHeight tvScrollView;

  @NonNull
  public final TextView tvTitle;

  private UpdateDialogBinding(@NonNull ShapeConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivLogo, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvContent,
      @NonNull CommonScrollViewWithMaxHeight tvScrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvScrollView = tvScrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the dialog root itself, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the missing view for
    // the message below.
    int id;
    missingId: {
      // The guideline is looked up first, so if it and any later view are both absent, the report
      // names the guideline.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_scroll_view;
      // Each cast requires the view found under that ID to be of the declared type; a plain
      // ScrollView under tv_scroll_view would throw ClassCastException here.
      CommonScrollViewWithMaxHeight tvScrollView =
          (CommonScrollViewWithMaxHeight) ViewBindings.findChildViewById(rootView, id);
      if (tvScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the dialog layout's root to be a ShapeConstraintLayout.
      return new UpdateDialogBinding((ShapeConstraintLayout) rootView, guideline, ivLogo, tvCancel,
          tvConfirm, tvContent, tvScrollView, tvTitle);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // This return is reached only if throwNullPointer returns normally.
    return null;
  }
}
