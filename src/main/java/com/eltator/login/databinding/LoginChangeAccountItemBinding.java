/*
 * Binds one row of the login_change_account_item layout: an add-account image, a selection marker
 * with its dot, the account name text and a divider. Calling inflate with a parent and
 * attachToParent false gives the row its parent's layout params without adding it, while bind
 * wraps a row that is already inflated. All paths end in the same id lookups. All five child views
 * are required, and the root must be a ConstraintLayout.
 */
package com.eltator.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginChangeAccountItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * 添加账户按钮 {@link R#id iv_add_account}
   */
  public final ImageView ivAddAccount;

  /**
   * 当前选择标记 {@link R#id select_tag}
   */
  public final ShapeConstraintLayout selectTag;

  /**
   * 标记圆点 {@link R#id shape_dot}
   */
  public final ShapeView shapeDot;

  /**
   * 账号名 {@link R#id tv_account_name}
   */
  public final TextView tvAccountName;

  /**
   * 分割线 {@link R#id view_divider}
   */
  public final View viewDivider;

  private LoginChangeAccountItemBinding(ConstraintLayout rootView, ImageView ivAddAccount,
      ShapeConstraintLayout selectTag, ShapeView shapeDot, TextView tvAccountName,
      View viewDivider) {
    this.rootView = rootView;
    this.ivAddAccount = ivAddAccount;
    this.selectTag = selectTag;
    this.shapeDot = shapeDot;
    this.tvAccountName = tvAccountName;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginChangeAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the row takes layout params from parent but is not
   * added, which leaves placement to the caller; attachToParent true adds it at once and then
   * needs a non-null parent.
   */
  @NonNull
  public static LoginChangeAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row's root and never parent.
    View root = inflater.inflate(R.layout.login_change_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginChangeAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_account;
      ImageView ivAddAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddAccount == null) {
        break missingId;
      }

      id = R.id.select_tag;
      // The cast requires the ShapeConstraintLayout type or a subclass; a plain ConstraintLayout
      // with this id throws ClassCastException.
      ShapeConstraintLayout selectTag = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectTag == null) {
        break missingId;
      }

      id = R.id.shape_dot;
      ShapeView shapeDot = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (shapeDot == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LoginChangeAccountItemBinding((ConstraintLayout) rootView, ivAddAccount, selectTag,
          shapeDot, tvAccountName, viewDivider);
    }
    // getResourceName turns the last assigned id into its resource name, for a message like
    // Missing required view with ID: <package>:id/select_tag.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
