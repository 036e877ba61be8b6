/*
 * Binds fourteen children of the common_ui_layout_input_bar layout into public final fields: an
 * EditText, three ImageViews, eight TextViews, a LinearLayoutCompat and a plain View. Unlike the
 * detached inflate pattern, this layout is inflated straight into a parent that the caller
 * supplies. That parent then becomes the binding's root, so getRoot returns the caller's own
 * container, not a node from the XML. bind searches beneath whatever root it gets and builds the
 * holder only after all fourteen ids resolve.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonUiLayoutInputBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnPdIcon;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView pre;

  @NonNull
  public final TextView tail;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView warnTv;

  private CommonUiLayoutInputBarBinding(@NonNull View rootView, @NonNull ImageView btnClear,
      @NonNull ImageView btnPdIcon, @NonNull EditText edit, @NonNull ImageView ivPlaceHolder,
      @NonNull TextView limitTv, @NonNull View line, @NonNull LinearLayoutCompat llTitle,
      @NonNull TextView pre, @NonNull TextView tail, @NonNull TextView textTv,
      @NonNull TextView titleTv, @NonNull TextView tvRequired, @NonNull TextView tvRight,
      @NonNull TextView warnTv) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnPdIcon = btnPdIcon;
    this.edit = edit;
    this.ivPlaceHolder = ivPlaceHolder;
    this.limitTv = limitTv;
    this.line = line;
    this.llTitle = llTitle;
    this.pre = pre;
    this.tail = tail;
    this.textTv = textTv;
    this.titleTv = titleTv;
    this.tvRequired = tvRequired;
    this.tvRight = tvRight;
    this.warnTv = warnTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiLayoutInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent has no fallback: the layout is added into it and then searched, so a null parent is
    // reported here through Preconditions.throwNullPointer with the name parent.
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the layout's top elements to parent and returns parent, so
    // the children sit directly under the caller's container; that is why bind gets parent and not
    // the return value.
    inflater.inflate(R.layout.common_ui_layout_input_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonUiLayoutInputBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run in the order the fields are declared. The first null leaves the block
    // with id still naming that resource, so the message points at exactly one missing view; if
    // only the last child is absent, for example, it names warn_tv.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_pd_icon;
      ImageView btnPdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPdIcon == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_place_holder;
      ImageView ivPlaceHolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tv_required;
      TextView tvRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.warn_tv;
      TextView warnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warnTv == null) {
        break missingId;
      }

      // The root is passed through without a cast, so any View works as root as long as all
      // fourteen ids resolve beneath it.
      return new CommonUiLayoutInputBarBinding(rootView, btnClear, btnPdIcon, edit, ivPlaceHolder,
          limitTv, line, llTitle, pre, tail, textTv, titleTv, tvRequired, tvRight, warnTv);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
