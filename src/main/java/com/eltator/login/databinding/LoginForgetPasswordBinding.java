/*
 * Gives typed, final access to the fourteen child views of the login_forget_password layout, among
 * them an account field, a verification-code field, an area-code picker container and a title bar.
 * inflate creates the tree from the layout resource and hands its root to bind. bind resolves each
 * child id in turn and returns a binding only when every lookup succeeds. Otherwise the first
 * absent id is converted to its resource name and reported through Errors.fail.
 */
package com.eltator.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Errors;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references only; each field is assigned once in the constructor, so the same view objects
 * stay bound for the life of the instance.
 */
public final class LoginForgetPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView areaCodeText;

  public final LinearLayout areaNoContainer;

  public final ConstraintLayout errorContent;

  public final AppCompatEditText etAccount;

  public final AppCompatEditText etVerificationCode;

  public final View lineAccount;

  public final View lineAccount2;

  public final CommonTitleBar titleBar;

  public final TextView tvBackToLogin;

  public final ShapeTextView tvConfirm;

  public final TextView tvGetCodeError;

  public final TextView tvNotGetCode;

  public final TextView tvSendContainer;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all fourteen views have been found.
   */
  private LoginForgetPasswordBinding(ConstraintLayout rootView,
      TextView areaCodeText, LinearLayout areaNoContainer,
      ConstraintLayout errorContent, AppCompatEditText etAccount,
      AppCompatEditText etVerificationCode, View lineAccount,
      View lineAccount2, CommonTitleBar titleBar,
      TextView tvBackToLogin, ShapeTextView tvConfirm,
      TextView tvGetCodeError, TextView tvNotGetCode,
      TextView tvSendContainer, TextView tvTitle) {
    this.rootView = rootView;
    this.areaCodeText = areaCodeText;
    this.areaNoContainer = areaNoContainer;
    this.errorContent = errorContent;
    this.etAccount = etAccount;
    this.etVerificationCode = etVerificationCode;
    this.lineAccount = lineAccount;
    this.lineAccount2 = lineAccount2;
    this.titleBar = titleBar;
    this.tvBackToLogin = tvBackToLogin;
    this.tvConfirm = tvConfirm;
    this.tvGetCodeError = tvGetCodeError;
    this.tvNotGetCode = tvNotGetCode;
    this.tvSendContainer = tvSendContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, the type bind cast
   * the root to.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and is left detached.
   */
  public static LoginForgetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, the addView call has
   * nothing to add to.
   */
  public static LoginForgetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the inflated layout, which
    // bind requires, while still taking layout params from parent.
    View root = inflater.inflate(R.layout.login_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, because the children are searched
   * beneath it and it is cast before construction.
   */
  public static LoginForgetPasswordBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed check breaks out at once, so only views up to the first missing one are ever
    // looked up.
    missingId: {
      // Setting id before the lookup is what lets the break report the right view. If
      // areaNoContainer were the first one absent, id would hold R.id.areaNoContainer when the
      // block exits.
      id = R.id.areaCodeText;
      TextView areaCodeText = ViewBindings.findChildViewById(rootView, R.id.areaCodeText);
      if (areaCodeText == null) {
        break missingId;
      }

      id = R.id.areaNoContainer;
      LinearLayout areaNoContainer = ViewBindings.findChildViewById(rootView, R.id.areaNoContainer);
      if (areaNoContainer == null) {
        break missingId;
      }

      id = R.id.error_content;
      ConstraintLayout errorContent = ViewBindings.findChildViewById(rootView, R.id.error_content);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.etAccount;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, R.id.etAccount);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView,
          R.id.et_verification_code);
      if (etVerificationCode == null) {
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

      // The resource id is title_bar while the field is titleBar, and other ids here are
      // camelCase; the id must match the layout exactly, whatever the field is called.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups return non-null; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new LoginForgetPasswordBinding((ConstraintLayout) rootView, areaCodeText,
          areaNoContainer, errorContent, etAccount, etVerificationCode, lineAccount, lineAccount2,
          titleBar, tvBackToLogin, tvConfirm, tvGetCodeError, tvNotGetCode, tvSendContainer,
          tvTitle);
    }
    // Turns the integer id left by the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Errors.fail does not end the call.
    return null;
  }
}
