/*
 * Holds the close icon, title, content text and confirm button of the
 * login_confirm_protocol_dialog layout, whose root is a ShapeConstraintLayout. inflate creates the
 * tree, and bind finds each of the four views by id before building the binding. Code using the
 * fields can therefore rely on every one of them being non-null.
 */
package com.eltator.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeButton;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginConfirmProtocolDialogBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout to match the cast in bind, so getRoot hands callers that type
   * without a cast.
   */
  private final ShapeConstraintLayout rootView;

  /**
   * 确定按钮 {@link R#id bt_confirm}
   */
  public final ShapeButton btConfirm;

  /**
   * close {@link R#id iv_close}
   */
  public final ImageView ivClose;

  /**
   * 内容描述 {@link R#id tv_content}
   */
  public final TextView tvContent;

  /**
   * 标题 {@link R#id tv_title}
   */
  public final TextView tvTitle;

  private LoginConfirmProtocolDialogBinding(ShapeConstraintLayout rootView, ShapeButton btConfirm,
      ImageView ivClose, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginConfirmProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginConfirmProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog root rather than parent; parent
    // still supplies layout params when given.
    View root = inflater.inflate(R.layout.login_confirm_protocol_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginConfirmProtocolDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_confirm;
      ShapeButton btConfirm = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens last, so a root of any other type throws ClassCastException even with all
      // four children found.
      return new LoginConfirmProtocolDialogBinding((ShapeConstraintLayout) rootView, btConfirm,
          ivClose, tvContent, tvTitle);
    }
    // Reached only after a break; id still holds the first id that was not found, and
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
