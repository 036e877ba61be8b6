/*
 * Binds the customer_dialog_customer_create_member layout to typed fields on a ConstraintLayout
 * root. The fields cover an AutoInputView, an email block and a phone block, each with an
 * EditText, an error TextView, a label and a ConstraintLayout Group, plus a phone code frame with
 * its image and text, a form container and a title bar with cancel, save and title texts. Both
 * inflate overloads funnel into bind. bind resolves all seventeen children in field order and
 * gives up at the first missing one.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.eltator.admin.R;
import com.eltator.customer.ui.view.AutoInputView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerDialogCustomerCreateMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's AutoInputView, so the layout must use that class under this ID or the
   * cast in bind fails.
   */
  @NonNull
  public final AutoInputView autoInputView;

  @NonNull
  public final EditText customerDialogEmailEt;

  /**
   * Separate from the EditText, so error text can be shown or cleared without touching the input.
   */
  @NonNull
  public final TextView customerDialogEmailEtErr;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group customerDialogEmailGroup;

  @NonNull
  public final TextView customerDialogEmailTv;

  @NonNull
  public final ImageView customerDialogPhoneCodeIv;

  /**
   * Typed as FrameLayout, so bind requires this ID to be a FrameLayout even though the name ends
   * in Ll.
   */
  @NonNull
  public final FrameLayout customerDialogPhoneCodeLl;

  @NonNull
  public final TextView customerDialogPhoneCodeTv;

  @NonNull
  public final EditText customerDialogPhoneEt;

  @NonNull
  public final TextView customerDialogPhoneEtErr;

  /**
   * Also a Group, so the phone block's visibility can change apart from the email block.
   */
  @NonNull
  public final Group customerDialogPhoneGroup;

  @NonNull
  public final TextView customerDialogPhoneTv;

  /**
   * A nested ConstraintLayout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout formLl;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCreateCancel;

  @NonNull
  public final TextView tvCreateSave;

  @NonNull
  public final TextView tvTitleCreate;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view before
   * calling this.
   */
  private CustomerDialogCustomerCreateMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoInputView autoInputView, @NonNull EditText customerDialogEmailEt,
      @NonNull TextView customerDialogEmailEtErr, @NonNull Group customerDialogEmailGroup,
      @NonNull TextView customerDialogEmailTv, @NonNull ImageView customerDialogPhoneCodeIv,
      @NonNull FrameLayout customerDialogPhoneCodeLl, @NonNull TextView customerDialogPhoneCodeTv,
      @NonNull EditText customerDialogPhoneEt, @NonNull TextView customerDialogPhoneEtErr,
      @NonNull Group customerDialogPhoneGroup, @NonNull TextView customerDialogPhoneTv,
      @NonNull ConstraintLayout formLl, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvCreateCancel, @NonNull TextView tvCreateSave,
      @NonNull TextView tvTitleCreate) {
    this.rootView = rootView;
    this.autoInputView = autoInputView;
    this.customerDialogEmailEt = customerDialogEmailEt;
    this.customerDialogEmailEtErr = customerDialogEmailEtErr;
    this.customerDialogEmailGroup = customerDialogEmailGroup;
    this.customerDialogEmailTv = customerDialogEmailTv;
    this.customerDialogPhoneCodeIv = customerDialogPhoneCodeIv;
    this.customerDialogPhoneCodeLl = customerDialogPhoneCodeLl;
    this.customerDialogPhoneCodeTv = customerDialogPhoneCodeTv;
    this.customerDialogPhoneEt = customerDialogPhoneEt;
    this.customerDialogPhoneEtErr = customerDialogPhoneEtErr;
    this.customerDialogPhoneGroup = customerDialogPhoneGroup;
    this.customerDialogPhoneTv = customerDialogPhoneTv;
    this.formLl = formLl;
    this.titleBar = titleBar;
    this.tvCreateCancel = tvCreateCancel;
    this.tvCreateSave = tvCreateSave;
    this.tvTitleCreate = tvTitleCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDialogCustomerCreateMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDialogCustomerCreateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets layout params come from it while leaving the attach
    // decision to the flag below.
    View root = inflater.inflate(R.layout.customer_dialog_customer_create_member, parent, false);
    // With attachToParent true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookups whether it was just inflated or came from elsewhere.
    return bind(root);
  }

  @NonNull
  public static CustomerDialogCustomerCreateMemberBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.autoInputView;
      // The lookup covers the root's descendants, not the root view itself.
      AutoInputView autoInputView = (AutoInputView) ViewBindings.findChildViewById(rootView, R.id.autoInputView);
      if (autoInputView == null) {
        break missingId;
      }

      id = R.id.customer_dialog_email_et;
      EditText customerDialogEmailEt = (EditText) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_email_et);
      if (customerDialogEmailEt == null) {
        break missingId;
      }

      id = R.id.customer_dialog_email_et_err;
      TextView customerDialogEmailEtErr = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_email_et_err);
      if (customerDialogEmailEtErr == null) {
        break missingId;
      }

      id = R.id.customer_dialog_email_group;
      // The cast requires a Group under this ID.
      Group customerDialogEmailGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_email_group);
      if (customerDialogEmailGroup == null) {
        break missingId;
      }

      id = R.id.customer_dialog_email_tv;
      TextView customerDialogEmailTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_email_tv);
      if (customerDialogEmailTv == null) {
        break missingId;
      }

      id = R.id.customer_dialog_phone_code_iv;
      ImageView customerDialogPhoneCodeIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_phone_code_iv);
      if (customerDialogPhoneCodeIv == null) {
        break missingId;
      }

      id = R.id.customer_dialog_phone_code_ll;
      FrameLayout customerDialogPhoneCodeLl = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_phone_code_ll);
      if (customerDialogPhoneCodeLl == null) {
        break missingId;
      }

      id = R.id.customer_dialog_phone_code_tv;
      TextView customerDialogPhoneCodeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_phone_code_tv);
      if (customerDialogPhoneCodeTv == null) {
        break missingId;
      }

      id = R.id.customer_dialog_phone_et;
      EditText customerDialogPhoneEt = (EditText) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_phone_et);
      if (customerDialogPhoneEt == null) {
        break missingId;
      }

      id = R.id.customer_dialog_phone_et_err;
      TextView customerDialogPhoneEtErr = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_phone_et_err);
      if (customerDialogPhoneEtErr == null) {
        break missingId;
      }

      id = R.id.customer_dialog_phone_group;
      Group customerDialogPhoneGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_phone_group);
      if (customerDialogPhoneGroup == null) {
        break missingId;
      }

      id = R.id.customer_dialog_phone_tv;
      TextView customerDialogPhoneTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_phone_tv);
      if (customerDialogPhoneTv == null) {
        break missingId;
      }

      // The lookup for formLl only fails when form_ll is absent; the root's own ConstraintLayout
      // type does not satisfy it.
      id = R.id.form_ll;
      ConstraintLayout formLl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.form_ll);
      if (formLl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_create_cancel;
      TextView tvCreateCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_create_cancel);
      if (tvCreateCancel == null) {
        break missingId;
      }

      id = R.id.tv_create_save;
      TextView tvCreateSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_create_save);
      if (tvCreateSave == null) {
        break missingId;
      }

      id = R.id.tv_title_create;
      TextView tvTitleCreate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_create);
      if (tvTitleCreate == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new CustomerDialogCustomerCreateMemberBinding((ConstraintLayout) rootView,
          autoInputView, customerDialogEmailEt, customerDialogEmailEtErr, customerDialogEmailGroup,
          customerDialogEmailTv, customerDialogPhoneCodeIv, customerDialogPhoneCodeLl,
          customerDialogPhoneCodeTv, customerDialogPhoneEt, customerDialogPhoneEtErr,
          customerDialogPhoneGroup, customerDialogPhoneTv, formLl, titleBar, tvCreateCancel,
          tvCreateSave, tvTitleCreate);
    }
    // Example: if customer_dialog_phone_et is absent, id still holds
    // R.id.customer_dialog_phone_et, the eight lookups after it are skipped, and only that
    // resource's full name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
