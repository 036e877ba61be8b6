/*
 * Inflates R.layout.discount_detail_more_act_dialog and binds a title TextView plus one row for
 * each action: active, copy, delete, disable and get-URL. Each row is bound as a ConstraintLayout
 * container, an ImageView icon, a second ImageView whose name ends in Goto, and a TextView label.
 * Callers can therefore attach handling to a whole row or reach its parts. inflate delegates to
 * bind, which resolves every id before it constructs the binding, so one missing view means no
 * binding is built. getRoot returns the ConstraintLayout root.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class DiscountDetailMoreActDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container of the active row. ivActive, ivActiveGoto and tvActive are looked up from rootView,
   * not from this container, so bind does not check that they sit inside it.
   */
  @NonNull
  public final ConstraintLayout clActive;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clDisable;

  @NonNull
  public final ConstraintLayout clGetUrl;

  @NonNull
  public final ImageView ivActive;

  /**
   * The second image in the active row. It has its own id, separate from ivActive, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivActiveGoto;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCopyGoto;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteGoto;

  @NonNull
  public final ImageView ivDisable;

  @NonNull
  public final ImageView ivDisableGoto;

  @NonNull
  public final ImageView ivGetUrl;

  @NonNull
  public final ImageView ivGetUrlGoto;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvGetUrl;

  /**
   * Header text. Its id is the last one bind checks, so it is reported missing only when every
   * other view was found.
   */
  @NonNull
  public final TextView tvMoreActTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes non-null views.
   * Many parameters share a type, so the argument order in bind must match this list exactly;
   * swapping two ImageViews would still compile and would bind the wrong views.
   */
  private DiscountDetailMoreActDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActive, @NonNull ConstraintLayout clCopy,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clDisable,
      @NonNull ConstraintLayout clGetUrl, @NonNull ImageView ivActive,
      @NonNull ImageView ivActiveGoto, @NonNull ImageView ivCopy, @NonNull ImageView ivCopyGoto,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeleteGoto, @NonNull ImageView ivDisable,
      @NonNull ImageView ivDisableGoto, @NonNull ImageView ivGetUrl,
      @NonNull ImageView ivGetUrlGoto, @NonNull TextView tvActive, @NonNull TextView tvCopy,
      @NonNull TextView tvDelete, @NonNull TextView tvDisable, @NonNull TextView tvGetUrl,
      @NonNull TextView tvMoreActTitle) {
    this.rootView = rootView;
    this.clActive = clActive;
    this.clCopy = clCopy;
    this.clDelete = clDelete;
    this.clDisable = clDisable;
    this.clGetUrl = clGetUrl;
    this.ivActive = ivActive;
    this.ivActiveGoto = ivActiveGoto;
    this.ivCopy = ivCopy;
    this.ivCopyGoto = ivCopyGoto;
    this.ivDelete = ivDelete;
    this.ivDeleteGoto = ivDeleteGoto;
    this.ivDisable = ivDisable;
    this.ivDisableGoto = ivDisableGoto;
    this.ivGetUrl = ivGetUrl;
    this.ivGetUrlGoto = ivGetUrlGoto;
    this.tvActive = tvActive;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvDisable = tvDisable;
    this.tvGetUrl = tvGetUrl;
    this.tvMoreActTitle = tvMoreActTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDetailMoreActDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDetailMoreActDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own ConstraintLayout root, which bind
    // casts; attaching here instead would return parent.
    View root = inflater.inflate(R.layout.discount_detail_more_act_dialog, parent, false);
    if (attachToParent) {
      // Manual attach runs only when requested, and a null parent at that point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDetailMoreActDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports that view.
    int id;
    // Ids are checked in alphabetical order: first the containers, then the icons, then the
    // labels. If the whole copy row is missing, cl_copy is the first failure, so the message names
    // cl_copy, not iv_copy or tv_copy. A missing title is found only after all the row views pass.
    missingId: {
      id = R.id.cl_active;
      // Each cast here throws ClassCastException if a view with this id exists but is not a
      // ConstraintLayout. That is a different failure from the null path, which leads to the
      // message below.
      ConstraintLayout clActive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_active);
      if (clActive == null) {
        break missingId;
      }

      id = R.id.cl_copy;
      ConstraintLayout clCopy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_copy);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_delete);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_disable;
      ConstraintLayout clDisable = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_disable);
      if (clDisable == null) {
        break missingId;
      }

      id = R.id.cl_get_url;
      ConstraintLayout clGetUrl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_get_url);
      if (clGetUrl == null) {
        break missingId;
      }

      id = R.id.iv_active;
      ImageView ivActive = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_active);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_active_goto;
      ImageView ivActiveGoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_active_goto);
      if (ivActiveGoto == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_copy);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_copy_goto;
      ImageView ivCopyGoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_copy_goto);
      if (ivCopyGoto == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_goto;
      ImageView ivDeleteGoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_delete_goto);
      if (ivDeleteGoto == null) {
        break missingId;
      }

      id = R.id.iv_disable;
      ImageView ivDisable = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_disable);
      if (ivDisable == null) {
        break missingId;
      }

      id = R.id.iv_disable_goto;
      ImageView ivDisableGoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_disable_goto);
      if (ivDisableGoto == null) {
        break missingId;
      }

      id = R.id.iv_get_url;
      ImageView ivGetUrl = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_get_url);
      if (ivGetUrl == null) {
        break missingId;
      }

      id = R.id.iv_get_url_goto;
      ImageView ivGetUrlGoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_get_url_goto);
      if (ivGetUrlGoto == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_active);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      TextView tvDisable = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_disable);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_get_url;
      TextView tvGetUrl = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_get_url);
      if (tvGetUrl == null) {
        break missingId;
      }

      id = R.id.tv_more_act_title;
      TextView tvMoreActTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_more_act_title);
      if (tvMoreActTitle == null) {
        break missingId;
      }

      // Every argument is non-null here because each null lookup broke out earlier. The arguments
      // follow the constructor's parameter order, and the root cast requires a ConstraintLayout.
      return new DiscountDetailMoreActDialogBinding((ConstraintLayout) rootView, clActive, clCopy,
          clDelete, clDisable, clGetUrl, ivActive, ivActiveGoto, ivCopy, ivCopyGoto, ivDelete,
          ivDeleteGoto, ivDisable, ivDisableGoto, ivGetUrl, ivGetUrlGoto, tvActive, tvCopy, tvDelete,
          tvDisable, tvGetUrl, tvMoreActTitle);
    }
    // The resource name comes from the id assigned just before the failing lookup.
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
