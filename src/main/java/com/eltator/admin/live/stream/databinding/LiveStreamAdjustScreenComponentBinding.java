/*
 * View binding for the live_stream_adjust_screen_component layout. inflate turns the layout into a
 * view tree, and bind looks up seven child views by id in a fixed order and keeps them with the
 * root in final fields. Callers reach the two buttons, the radio group with its two radio buttons,
 * and two image views through those fields. The first id that finds no view stops bind, and its
 * resource name is reported through a9.B.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeButton;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamAdjustScreenComponentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ShapeConstraintLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final ImageButton btDismiss;

  @NonNull
  public final RadioButton rbBig;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final ImageView ivCheckBig;

  @NonNull
  public final ImageView ivCheckNormal;

  /**
   * The constructor is private, so instances come only from bind, which supplies a found view for
   * every argument.
   */
  private LiveStreamAdjustScreenComponentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btConfirm, @NonNull ImageButton btDismiss, @NonNull RadioButton rbBig,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbNormal, @NonNull ImageView ivCheckBig,
      @NonNull ImageView ivCheckNormal) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btDismiss = btDismiss;
    this.rbBig = rbBig;
    this.rbGroup = rbGroup;
    this.rbNormal = rbNormal;
    this.ivCheckBig = ivCheckBig;
    this.ivCheckNormal = ivCheckNormal;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamAdjustScreenComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamAdjustScreenComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind, not the parent,
    // while the parent's layout params are still applied. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_stream_adjust_screen_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamAdjustScreenComponentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id set to that view's id, skipping the return.
    // For example, if bt_confirm and bt_dismiss are found but rb_big is not, id is R.id.rb_big and
    // the four later ids are never looked up.
    missingId: {
      id = R.id.bt_confirm;
      ShapeButton btConfirm = (ShapeButton) ViewBindings.findChildViewById(rootView, R.id.bt_confirm);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_dismiss;
      ImageButton btDismiss = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.bt_dismiss);
      if (btDismiss == null) {
        break missingId;
      }

      id = R.id.rb_big;
      RadioButton rbBig = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_big);
      if (rbBig == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rb_group);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_normal);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.iv_check_big;
      ImageView ivCheckBig = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_check_big);
      if (ivCheckBig == null) {
        break missingId;
      }

      id = R.id.iv_check_normal;
      ImageView ivCheckNormal = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_check_normal);
      if (ivCheckNormal == null) {
        break missingId;
      }

      return new LiveStreamAdjustScreenComponentBinding((ShapeConstraintLayout) rootView,
          btConfirm, btDismiss, rbBig, rbGroup, rbNormal, ivCheckBig, ivCheckNormal);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows, for
    // example, a name ending in id/rb_big rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
