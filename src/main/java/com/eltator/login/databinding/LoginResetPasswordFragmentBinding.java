/*
 * Gives typed, final access to the twenty-three child views of the login_reset_password_fragment
 * layout. These include two password fields, a check box for each, numbered tip rows with dot
 * views and text views, an error text and a title bar. inflate creates the view tree and passes
 * its root to bind, which resolves every child id in a fixed order and constructs the binding only
 * if none is missing. The first missing id is reported through Errors.fail with its resource name.
 */
package com.eltator.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;
import com.eltator.framework.ui.shapeview.ShapeView;

import unnamed.Errors;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references only; all twenty-four fields, including the root, are assigned once in the
 * constructor and never replaced.
 */
public final class LoginResetPasswordFragmentBinding implements ViewBinding {
  /**
   * Stored as a ConstraintLayout because bind casts the root to that type before constructing;
   * exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppCompatCheckBox cbPasswordHide;

  public final AppCompatCheckBox cbPasswordHide2;

  /**
   * The numbering does not line up: the dot views run from 2 to 5 with no dotTips1, the tip text
   * views run from tvTips2 to tvTips6, and the first tip's text is the field tips1.
   */
  public final ShapeView dotTips2;

  public final ShapeView dotTips3;

  public final ShapeView dotTips4;

  public final ShapeView dotTips5;

  public final AppCompatEditText etPassword1;

  public final AppCompatEditText etPassword2;

  public final View lineAccount;

  public final View lineAccount2;

  public final ShapeConstraintLayout sclPwdTips;

  public final TextView tips1;

  public final CommonTitleBar titleBar;

  public final TextView tvBackToLogin;

  public final ShapeTextView tvConfirm;

  public final TextView tvError;

  public final TextView tvTips2;

  public final TextView tvTips3;

  public final TextView tvTips4;

  public final TextView tvTips5;

  public final TextView tvTips6;

  public final TextView tvTitle1;

  public final TextView tvTitle2;

  /**
   * Private, so every instance comes from bind with all twenty-three child arguments already
   * checked for null.
   */
  private LoginResetPasswordFragmentBinding(ConstraintLayout rootView,
      AppCompatCheckBox cbPasswordHide, AppCompatCheckBox cbPasswordHide2,
      ShapeView dotTips2, ShapeView dotTips3, ShapeView dotTips4,
      ShapeView dotTips5, AppCompatEditText etPassword1,
      AppCompatEditText etPassword2, View lineAccount,
      View lineAccount2, ShapeConstraintLayout sclPwdTips,
      TextView tips1, CommonTitleBar titleBar, TextView tvBackToLogin,
      ShapeTextView tvConfirm, TextView tvError, TextView tvTips2,
      TextView tvTips3, TextView tvTips4, TextView tvTips5,
      TextView tvTips6, TextView tvTitle1, TextView tvTitle2) {
    this.rootView = rootView;
    this.cbPasswordHide = cbPasswordHide;
    this.cbPasswordHide2 = cbPasswordHide2;
    this.dotTips2 = dotTips2;
    this.dotTips3 = dotTips3;
    this.dotTips4 = dotTips4;
    this.dotTips5 = dotTips5;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.lineAccount = lineAccount;
    this.lineAccount2 = lineAccount2;
    this.sclPwdTips = sclPwdTips;
    this.tips1 = tips1;
    this.titleBar = titleBar;
    this.tvBackToLogin = tvBackToLogin;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
    this.tvTips6 = tvTips6;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the root that bind received, narrowed from the View type ViewBinding declares.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no parent layout params and is not attached.
   */
  public static LoginResetPasswordFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added to it with addView.
   */
  public static LoginResetPasswordFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root, which bind needs;
    // with true, inflate would return parent instead. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.login_reset_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere, as long as it is this layout's ConstraintLayout root,
   * since the children are searched beneath it and the root is cast.
   */
  public static LoginResetPasswordFragmentBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in field order and exit at the first null, so a missing view early in the list
    // means none of the later ones is searched.
    missingId: {
      // id is updated before each lookup so that any break leaves it pointing at the view that
      // failed. If dot_tips4 is the first absent view, id holds R.id.dot_tips4 and the seventeen
      // lookups after it are skipped.
      id = R.id.cbPasswordHide;
      AppCompatCheckBox cbPasswordHide = ViewBindings.findChildViewById(rootView, R.id.cbPasswordHide);
      if (cbPasswordHide == null) {
        break missingId;
      }

      id = R.id.cbPasswordHide2;
      AppCompatCheckBox cbPasswordHide2 = ViewBindings.findChildViewById(rootView, R.id.cbPasswordHide2);
      if (cbPasswordHide2 == null) {
        break missingId;
      }

      id = R.id.dot_tips2;
      ShapeView dotTips2 = ViewBindings.findChildViewById(rootView, R.id.dot_tips2);
      if (dotTips2 == null) {
        break missingId;
      }

      id = R.id.dot_tips3;
      ShapeView dotTips3 = ViewBindings.findChildViewById(rootView, R.id.dot_tips3);
      if (dotTips3 == null) {
        break missingId;
      }

      id = R.id.dot_tips4;
      ShapeView dotTips4 = ViewBindings.findChildViewById(rootView, R.id.dot_tips4);
      if (dotTips4 == null) {
        break missingId;
      }

      id = R.id.dot_tips5;
      ShapeView dotTips5 = ViewBindings.findChildViewById(rootView, R.id.dot_tips5);
      if (dotTips5 == null) {
        break missingId;
      }

      id = R.id.etPassword1;
      AppCompatEditText etPassword1 = ViewBindings.findChildViewById(rootView, R.id.etPassword1);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      AppCompatEditText etPassword2 = ViewBindings.findChildViewById(rootView, R.id.etPassword2);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.lineAccount;
      View lineAccount = ViewBindings.findChildViewById(rootView, R.id.lineAccount);
      if (lineAccount == null) {
        break missingId;
      }

      id = R.id.lineAccount2;
      View lineAccount2 = ViewBindings.findChildViewById(rootView, R.id.lineAccount2);
      if (lineAccount2 == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase, while the fields are all camelCase; each
      // lookup must use the id exactly as written in the layout.
      id = R.id.scl_pwd_tips;
      ShapeConstraintLayout sclPwdTips = ViewBindings.findChildViewById(rootView, R.id.scl_pwd_tips);
      if (sclPwdTips == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, R.id.tips1);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back_to_login;
      TextView tvBackToLogin = ViewBindings.findChildViewById(rootView, R.id.tv_back_to_login);
      if (tvBackToLogin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, R.id.tv_tips2);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, R.id.tv_tips3);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, R.id.tv_tips4);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tv_tips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, R.id.tv_tips5);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tv_tips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, R.id.tv_tips6);
      if (tvTips6 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups return non-null; the argument order must match
      // the constructor's parameter list, since several neighbours share a type.
      return new LoginResetPasswordFragmentBinding((ConstraintLayout) rootView, cbPasswordHide,
          cbPasswordHide2, dotTips2, dotTips3, dotTips4, dotTips5, etPassword1, etPassword2,
          lineAccount, lineAccount2, sclPwdTips, tips1, titleBar, tvBackToLogin, tvConfirm, tvError,
          tvTips2, tvTips3, tvTips4, tvTips5, tvTips6, tvTitle1, tvTitle2);
    }
    // Converts the id of the first missing view into its package:type/entry name so the message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Errors.fail returns; the caller then gets null instead of a binding.
    return null;
  }
}
