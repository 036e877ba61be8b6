/*
 * Gives typed, final access to the eleven child views of the login_double_check_fragment layout so
 * callers need no findViewById calls of their own. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every child by id in a fixed order and constructs the
 * binding only when all of them are found. If a child is absent, the id of the first missing one
 * becomes a resource name in a message passed to Errors.fail, and no binding is built.
 */
package com.eltator.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Errors;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LoginDoubleCheckFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored as a ConstraintLayout because bind casts the view it
   * received; it is reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout errorContent;

  public final AppCompatEditText etVerificationCode;

  public final AppCompatImageView ivLogo;

  public final View lineAccount2;

  public final TextView tvBackToLogin;

  public final ShapeTextView tvConfirm;

  public final TextView tvGetCodeError;

  public final TextView tvNotGetCode;

  public final TextView tvSendContainer;

  public final TextView tvSendVerifyCodeMsg;

  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes an argument only
   * after its lookup returned non-null.
   */
  private LoginDoubleCheckFragmentBinding(ConstraintLayout rootView,
      ConstraintLayout errorContent, AppCompatEditText etVerificationCode,
      AppCompatImageView ivLogo, View lineAccount2,
      TextView tvBackToLogin, ShapeTextView tvConfirm,
      TextView tvGetCodeError, TextView tvNotGetCode,
      TextView tvSendContainer, TextView tvSendVerifyCodeMsg,
      TextView tvTitle) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.etVerificationCode = etVerificationCode;
    this.ivLogo = ivLogo;
    this.lineAccount2 = lineAccount2;
    this.tvBackToLogin = tvBackToLogin;
    this.tvConfirm = tvConfirm;
    this.tvGetCodeError = tvGetCodeError;
    this.tvNotGetCode = tvNotGetCode;
    this.tvSendContainer = tvSendContainer;
    this.tvSendVerifyCodeMsg = tvSendVerifyCodeMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginDoubleCheckFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginDoubleCheckFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, only supplies layout params; inflate would
    // otherwise return the parent rather than the new root, and bind needs the root itself.
    // Attaching is done by the explicit addView instead.
    View root = inflater.inflate(R.layout.login_double_check_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, but rootView must be this layout's root:
   * findChildViewById searches its descendants, and the final cast needs a ConstraintLayout.
   */
  public static LoginDoubleCheckFragmentBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports this view. For example, if
      // error_content is absent, the block exits with id equal to R.id.error_content, and none of
      // the later ten views is searched.
      id = R.id.error_content;
      ConstraintLayout errorContent = ViewBindings.findChildViewById(rootView, R.id.error_content);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView,
          R.id.et_verification_code);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lineAccount2;
      View lineAccount2 = ViewBindings.findChildViewById(rootView, R.id.lineAccount2);
      if (lineAccount2 == null) {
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

      id = R.id.tv_get_code_error;
      TextView tvGetCodeError = ViewBindings.findChildViewById(rootView, R.id.tv_get_code_error);
      if (tvGetCodeError == null) {
        break missingId;
      }

      id = R.id.tv_not_get_code;
      TextView tvNotGetCode = ViewBindings.findChildViewById(rootView, R.id.tv_not_get_code);
      if (tvNotGetCode == null) {
        break missingId;
      }

      id = R.id.tvSendContainer;
      TextView tvSendContainer = ViewBindings.findChildViewById(rootView, R.id.tvSendContainer);
      if (tvSendContainer == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_code_msg;
      TextView tvSendVerifyCodeMsg = ViewBindings.findChildViewById(rootView, R.id.tv_send_verify_code_msg);
      if (tvSendVerifyCodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoginDoubleCheckFragmentBinding((ConstraintLayout) rootView, errorContent,
          etVerificationCode, ivLogo, lineAccount2, tvBackToLogin, tvConfirm, tvGetCodeError,
          tvNotGetCode, tvSendContainer, tvSendVerifyCodeMsg, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Errors.fail returns; the caller then gets null instead of a binding.
    return null;
  }
}
