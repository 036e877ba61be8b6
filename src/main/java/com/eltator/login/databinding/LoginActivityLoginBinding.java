/*
 * Holds typed references to the views of the login_activity_login layout, so a screen can reach
 * the account and password fields, login buttons, third-party login entries, agreement text and
 * title bar without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each view by id and only then calls the private constructor, and it can
 * also be used alone on a root that other code inflated. Every field is final and set once, so one
 * binding always refers to one inflated tree.
 */
package com.eltator.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeFrameLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivityLoginBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  private final ConstraintLayout rootView;

  /**
   * 区号选择栏 {@link R#id areaCodeText}<br>
   * container: {@link R.id#areaNoContainer}
   */
  public final TextView areaCodeText;

  /**
   * 区号框 {@link R#id areaNoContainer}<br>
   * area code: {@link R.id#areaCodeText}
   */
  public final LinearLayout areaNoContainer;

  /**
   * facebook登录按钮 {@link R#id btFB}
   */
  public final ShapeFrameLayout btFB;

  /**
   * googleplay登录按钮 {@link R#id btGP}
   */
  public final ShapeFrameLayout btGP;

  /**
   * 登录按钮 {@link R#id btLogin}
   */
  public final Button btLogin;

  /**
   * 是否显示密码 {@link R#id cbPasswordHide}
   */
  public final AppCompatCheckBox cbPasswordHide;

  /**
   * 第三方根布局	{@link R#id cl_third_login}
   */
  public final ConstraintLayout clThirdLogin;

  /**
   * 输入 邮箱／手机号 {@link R#id etAccount}
   */
  public final AppCompatEditText etAccount;

  /**
   * 输入 密码{@link R#id etPassword}
   */
  public final AppCompatEditText etPassword;

  /**
   * 布局间距 {@link R#id guide_login_left}
   */
  public final Guideline guideLoginLeft;

  /**
   * 隐私协议选择 {@link R#id ivContract}
   */
  public final AppCompatImageView ivContract;

  /**
   * LOGO {@link R#id ivLogo}
   */
  public final AppCompatImageView ivLogo;

  /**
   * mail/phone  分割线 {@link R#id lineAccount}
   */
  public final View lineAccount;

  /**
   * password  分割线 {@link R#id linePassword}
   */
  public final View linePassword;

  /**
   * 登录布局 {@link R#id loginLayout}
   */
  public final ConstraintLayout loginLayout;

  /**
   * Unlike every other view field here, this one can be null, so any code that touches it must
   * check first.
   */
  public final NestedScrollView scrollView;

  /**
   * 第三方的分割线 {@link R#id thirdLine}
   */
  public final View thirdLine;

  /**
   * 标题栏 {@link R#id title_bar}
   */
  public final CommonTitleBar titleBar;

  /**
   * 隐私协议内容 {@link R#id tvContract}
   */
  public final AppCompatTextView tvContract;

  /**
   * facebook登录的文本 {@link R#id tvFB}
   */
  public final AppCompatTextView tvFB;

  /**
   * 忘记密码 {@link R#id tv_forget_password}
   */
  public final TextView tvForgetPassword;

  /**
   * googleplay登录的文本 {@link R#id tvGP}
   */
  public final AppCompatTextView tvGP;

  /**
   * 登录 {@link R#id tvLogin}
   */
  public final AppCompatTextView tvLogin;

  /**
   * 账号错误提示  {@link R#id tv_login_error}
   */
  public final TextView tvLoginError;

  /**
   * 注册点击 {@link R#id tv_no_account}
   */
  public final TextView tvNoAccount;

  /**
   * 第三方登录的标题 {@link R#id tv_third_login_title}
   */
  public final AppCompatTextView tvThirdLoginTitle;

  /**
   * Bound from R.id.view_debug and required like the others, so bind fails if the layout lacks
   * that id.
   */
  public final View viewDebug;

  /**
   * Only bind calls this constructor, and only after every required lookup has succeeded, so all
   * arguments except scrollView are non-null when it runs.
   */
  private LoginActivityLoginBinding(ConstraintLayout rootView, TextView areaCodeText,
      LinearLayout areaNoContainer, ShapeFrameLayout btFB, ShapeFrameLayout btGP, Button btLogin,
      AppCompatCheckBox cbPasswordHide, ConstraintLayout clThirdLogin, AppCompatEditText etAccount,
      AppCompatEditText etPassword, Guideline guideLoginLeft, AppCompatImageView ivContract,
      AppCompatImageView ivLogo, View lineAccount, View linePassword, ConstraintLayout loginLayout,
      NestedScrollView scrollView, View thirdLine, CommonTitleBar titleBar,
      AppCompatTextView tvContract, AppCompatTextView tvFB, TextView tvForgetPassword,
      AppCompatTextView tvGP, AppCompatTextView tvLogin, TextView tvLoginError,
      TextView tvNoAccount, AppCompatTextView tvThirdLoginTitle, View viewDebug) {
    this.rootView = rootView;
    this.areaCodeText = areaCodeText;
    this.areaNoContainer = areaNoContainer;
    this.btFB = btFB;
    this.btGP = btGP;
    this.btLogin = btLogin;
    this.cbPasswordHide = cbPasswordHide;
    this.clThirdLogin = clThirdLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.guideLoginLeft = guideLoginLeft;
    this.ivContract = ivContract;
    this.ivLogo = ivLogo;
    this.lineAccount = lineAccount;
    this.linePassword = linePassword;
    this.loginLayout = loginLayout;
    this.scrollView = scrollView;
    this.thirdLine = thirdLine;
    this.titleBar = titleBar;
    this.tvContract = tvContract;
    this.tvFB = tvFB;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGP = tvGP;
    this.tvLogin = tvLogin;
    this.tvLoginError = tvLoginError;
    this.tvNoAccount = tvNoAccount;
    this.tvThirdLoginTitle = tvThirdLoginTitle;
    this.viewDebug = viewDebug;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes LayoutInflater return the layout's own root rather than
    // parent, which is what bind needs, while parent still supplies layout params; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout missing a required id fails at inflate time rather than
    // on first use of a field.
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.areaCodeText;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when none has the id; a view of the wrong class throws ClassCastException
      // at this cast instead.
      TextView areaCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaCodeText == null) {
        // Leaves the whole labeled block, skipping every later lookup and the constructor.
        break missingId;
      }

      id = R.id.areaNoContainer;
      LinearLayout areaNoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (areaNoContainer == null) {
        break missingId;
      }

      id = R.id.btFB;
      ShapeFrameLayout btFB = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btFB == null) {
        break missingId;
      }

      id = R.id.btGP;
      ShapeFrameLayout btGP = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btGP == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cbPasswordHide;
      AppCompatCheckBox cbPasswordHide = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordHide == null) {
        break missingId;
      }

      id = R.id.cl_third_login;
      ConstraintLayout clThirdLogin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clThirdLogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      AppCompatEditText etAccount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.guide_login_left;
      Guideline guideLoginLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLoginLeft == null) {
        break missingId;
      }

      id = R.id.ivContract;
      AppCompatImageView ivContract = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lineAccount;
      // Plain View lookups need no cast, so a widget of any type with this id is accepted.
      View lineAccount = ViewBindings.findChildViewById(rootView, id);
      if (lineAccount == null) {
        break missingId;
      }

      id = R.id.linePassword;
      View linePassword = ViewBindings.findChildViewById(rootView, id);
      if (linePassword == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // scroll_view is optional and may be null
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);

      // id is assigned again here because the scroll_view lookup above never updated it; a later
      // miss therefore never reports scroll_view.
      id = R.id.thirdLine;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContract;
      AppCompatTextView tvContract = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvFB;
      AppCompatTextView tvFB = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFB == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvGP;
      AppCompatTextView tvGP = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGP == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_error;
      TextView tvLoginError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginError == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      TextView tvNoAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tv_third_login_title;
      AppCompatTextView tvThirdLoginTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLoginTitle == null) {
        break missingId;
      }

      id = R.id.view_debug;
      View viewDebug = ViewBindings.findChildViewById(rootView, id);
      if (viewDebug == null) {
        break missingId;
      }

      // The root cast is the final check: a root of another type throws ClassCastException even
      // when every child was found.
      return new LoginActivityLoginBinding((ConstraintLayout) rootView, areaCodeText,
          areaNoContainer, btFB, btGP, btLogin, cbPasswordHide, clThirdLogin, etAccount, etPassword,
          guideLoginLeft, ivContract, ivLogo, lineAccount, linePassword, loginLayout, scrollView,
          thirdLine, titleBar, tvContract, tvFB, tvForgetPassword, tvGP, tvLogin, tvLoginError,
          tvNoAccount, tvThirdLoginTitle, viewDebug);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing password field gives a message like Missing required
    // view with ID: <package>:id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java needs a value on this path; a caller can only see this null if throwNullPointer returns
    // normally.
    return null;
  }
}
