/*
 * View binding for the live_stream_beauty_control_dialog layout. inflate builds the view tree, and
 * bind finds twelve child views by id in a fixed order before storing them with the root in final
 * fields. The root is kept twice: in the private rootView_ returned by getRoot and in the public
 * rootView field, both the same ConstraintLayout. The first id that finds no view stops bind, and
 * its resource name is reported through a9.B.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeView;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamBeautyControlDialogBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CheckBox beautyDot;

  @NonNull
  public final CheckBox cbBeauty;

  @NonNull
  public final CheckBox cbSmooth;

  @NonNull
  public final ConstraintLayout control;

  @NonNull
  public final ShapeView dotSmooth;

  /**
   * Typed CheckBox, not ImageView, to match the cast in bind. If the iv_close widget in the layout
   * is not a CheckBox, that cast throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivClose;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Same instance as rootView_, taken from the view passed to bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar sbControl;

  @NonNull
  public final ConstraintLayout seekBarContainer;

  @NonNull
  public final ShapeView seperateline;

  @NonNull
  public final CheckBox smoothDot;

  @NonNull
  public final TextView tvPercent;

  private LiveStreamBeautyControlDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CheckBox beautyDot, @NonNull CheckBox cbBeauty, @NonNull CheckBox cbSmooth,
      @NonNull ConstraintLayout control, @NonNull ShapeView dotSmooth, @NonNull CheckBox ivClose,
      @NonNull ImageView ivCloseDialog, @NonNull ConstraintLayout rootView,
      @NonNull SeekBar sbControl, @NonNull ConstraintLayout seekBarContainer,
      @NonNull ShapeView seperateline, @NonNull CheckBox smoothDot, @NonNull TextView tvPercent) {
    this.rootView_ = rootView_;
    this.beautyDot = beautyDot;
    this.cbBeauty = cbBeauty;
    this.cbSmooth = cbSmooth;
    this.control = control;
    this.dotSmooth = dotSmooth;
    this.ivClose = ivClose;
    this.ivCloseDialog = ivCloseDialog;
    this.rootView = rootView;
    this.sbControl = sbControl;
    this.seekBarContainer = seekBarContainer;
    this.seperateline = seperateline;
    this.smoothDot = smoothDot;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LiveStreamBeautyControlDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamBeautyControlDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root that bind expects, not the
    // parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_stream_beauty_control_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamBeautyControlDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be reported.
    int id;
    // Each failed lookup leaves this block with id holding that view's id. For example, if
    // cb_smooth is missing, id is R.id.cb_smooth at the break, and the nine views after it are
    // never looked up.
    missingId: {
      id = R.id.beauty_dot;
      CheckBox beautyDot = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.beauty_dot);
      if (beautyDot == null) {
        break missingId;
      }

      id = R.id.cb_beauty;
      CheckBox cbBeauty = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_beauty);
      if (cbBeauty == null) {
        break missingId;
      }

      id = R.id.cb_smooth;
      CheckBox cbSmooth = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_smooth);
      if (cbSmooth == null) {
        break missingId;
      }

      id = R.id.control;
      ConstraintLayout control = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.control);
      if (control == null) {
        break missingId;
      }

      id = R.id.dot_smooth;
      ShapeView dotSmooth = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.dot_smooth);
      if (dotSmooth == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CheckBox ivClose = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // The root comes from the argument rather than a lookup, so it needs no missing-id check. A
      // root that is not a ConstraintLayout throws ClassCastException here, after the first seven
      // lookups have already run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.sb_control;
      SeekBar sbControl = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.sb_control);
      if (sbControl == null) {
        break missingId;
      }

      id = R.id.seekBarContainer;
      ConstraintLayout seekBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.seekBarContainer);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.seperateline;
      ShapeView seperateline = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.seperateline);
      if (seperateline == null) {
        break missingId;
      }

      id = R.id.smooth_dot;
      CheckBox smoothDot = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.smooth_dot);
      if (smoothDot == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_percent);
      if (tvPercent == null) {
        break missingId;
      }

      // The root is cast again for rootView_, so both root fields get the same instance: the first
      // argument and the ninth.
      return new LiveStreamBeautyControlDialogBinding((ConstraintLayout) rootView, beautyDot,
          cbBeauty, cbSmooth, control, dotSmooth, ivClose, ivCloseDialog, rootView_, sbControl,
          seekBarContainer, seperateline, smoothDot, tvPercent);
    }
    // id still holds the first missing view's id, so the message names that view, for example one
    // ending in id/sb_control.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
