/*
 * Binds the customer_dialog_customer_info_edit layout to typed fields on a ConstraintLayout root.
 * The fields cover an AutoInputView, paired birthday and gender TextViews, email and phone
 * EditTexts with their error and label TextViews, a phone code frame with its image and text, a
 * form container and a title bar with cancel, save and title texts. Unlike the create member
 * binding there are no Group fields, so each view's visibility is set on its own. Both inflate
 * overloads funnel into bind, which checks all nineteen children before building anything.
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

import com.eltator.admin.R;
import com.eltator.customer.ui.view.AutoInputView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerDialogCustomerInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to the project's AutoInputView in bind, so the layout must use that class under this ID.
   */
  @NonNull
  public final AutoInputView autoInputView;

  /**
   * A TextView like its partner customerInfoBirthdayTv1; both are required and bound separately.
   */
  @NonNull
  public final TextView customerInfoBirthdayTv;

  @NonNull
  public final TextView customerInfoBirthdayTv1;

  @NonNull
  public final EditText customerInfoEmailEt;

  /**
   * Kept apart from the email EditText, so the error line can change without editing the input.
   */
  @NonNull
  public final TextView customerInfoEmailEtErr;

  @NonNull
  public final TextView customerInfoEmailTv;

  /**
   * Paired with customerInfoGenderTv1, and both must be present for bind to succeed.
   */
  @NonNull
  public final TextView customerInfoGenderTv;

  @NonNull
  public final TextView customerInfoGenderTv1;

  @NonNull
  public final ImageView customerInfoPhoneCodeIv;

  /**
   * Typed as FrameLayout, so bind needs a FrameLayout under this ID despite the Ll suffix.
   */
  @NonNull
  public final FrameLayout customerInfoPhoneCodeLl;

  @NonNull
  public final TextView customerInfoPhoneCodeTv;

  @NonNull
  public final EditText customerInfoPhoneEt;

  @NonNull
  public final TextView customerInfoPhoneEtErr;

  @NonNull
  public final TextView customerInfoPhoneTv;

  /**
   * A nested ConstraintLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout formLl;

  /**
   * Holds the title row; its cancel, save and title texts are bound as separate fields.
   */
  @NonNull
  public final ConstraintLayout titleEdit;

  @NonNull
  public final TextView tvEditCancel;

  @NonNull
  public final TextView tvEditSave;

  @NonNull
  public final TextView tvTitleEdit;

  /**
   * Private, so an instance only exists once bind has found every view passed here.
   */
  private CustomerDialogCustomerInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoInputView autoInputView, @NonNull TextView customerInfoBirthdayTv,
      @NonNull TextView customerInfoBirthdayTv1, @NonNull EditText customerInfoEmailEt,
      @NonNull TextView customerInfoEmailEtErr, @NonNull TextView customerInfoEmailTv,
      @NonNull TextView customerInfoGenderTv, @NonNull TextView customerInfoGenderTv1,
      @NonNull ImageView customerInfoPhoneCodeIv, @NonNull FrameLayout customerInfoPhoneCodeLl,
      @NonNull TextView customerInfoPhoneCodeTv, @NonNull EditText customerInfoPhoneEt,
      @NonNull TextView customerInfoPhoneEtErr, @NonNull TextView customerInfoPhoneTv,
      @NonNull ConstraintLayout formLl, @NonNull ConstraintLayout titleEdit,
      @NonNull TextView tvEditCancel, @NonNull TextView tvEditSave,
      @NonNull TextView tvTitleEdit) {
    this.rootView = rootView;
    this.autoInputView = autoInputView;
    this.customerInfoBirthdayTv = customerInfoBirthdayTv;
    this.customerInfoBirthdayTv1 = customerInfoBirthdayTv1;
    this.customerInfoEmailEt = customerInfoEmailEt;
    this.customerInfoEmailEtErr = customerInfoEmailEtErr;
    this.customerInfoEmailTv = customerInfoEmailTv;
    this.customerInfoGenderTv = customerInfoGenderTv;
    this.customerInfoGenderTv1 = customerInfoGenderTv1;
    this.customerInfoPhoneCodeIv = customerInfoPhoneCodeIv;
    this.customerInfoPhoneCodeLl = customerInfoPhoneCodeLl;
    this.customerInfoPhoneCodeTv = customerInfoPhoneCodeTv;
    this.customerInfoPhoneEt = customerInfoPhoneEt;
    this.customerInfoPhoneEtErr = customerInfoPhoneEtErr;
    this.customerInfoPhoneTv = customerInfoPhoneTv;
    this.formLl = formLl;
    this.titleEdit = titleEdit;
    this.tvEditCancel = tvEditCancel;
    this.tvEditSave = tvEditSave;
    this.tvTitleEdit = tvTitleEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDialogCustomerInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither sized by a container nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDialogCustomerInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is always deferred to the flag check
    // below.
    View root = inflater.inflate(R.layout.customer_dialog_customer_info_edit, parent, false);
    // Setting attachToParent with a null parent fails here, since addView is called directly on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDialogCustomerInfoEditBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the first ID that was missing.
    int id;
    missingId: {
      id = R.id.autoInputView;
      // findChildViewById searches below the root; the root itself is never matched.
      AutoInputView autoInputView = (AutoInputView) ViewBindings.findChildViewById(rootView, R.id.autoInputView);
      if (autoInputView == null) {
        break missingId;
      }

      id = R.id.customer_info_birthday_tv;
      TextView customerInfoBirthdayTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_info_birthday_tv);
      if (customerInfoBirthdayTv == null) {
        break missingId;
      }

      id = R.id.customer_info_birthday_tv1;
      // Example: if customer_info_gender_tv1 and tv_edit_save are both absent, the walk stops at
      // gender_tv1, so only that name is reported and tv_edit_save is never checked.
      TextView customerInfoBirthdayTv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_info_birthday_tv1);
      if (customerInfoBirthdayTv1 == null) {
        break missingId;
      }

      id = R.id.customer_info_email_et;
      EditText customerInfoEmailEt = (EditText) ViewBindings.findChildViewById(rootView, R.id.customer_info_email_et);
      if (customerInfoEmailEt == null) {
        break missingId;
      }

      id = R.id.customer_info_email_et_err;
      TextView customerInfoEmailEtErr = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_info_email_et_err);
      if (customerInfoEmailEtErr == null) {
        break missingId;
      }

      id = R.id.customer_info_email_tv;
      TextView customerInfoEmailTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_info_email_tv);
      if (customerInfoEmailTv == null) {
        break missingId;
      }

      id = R.id.customer_info_gender_tv;
      TextView customerInfoGenderTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_info_gender_tv);
      if (customerInfoGenderTv == null) {
        break missingId;
      }

      id = R.id.customer_info_gender_tv1;
      TextView customerInfoGenderTv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_info_gender_tv1);
      if (customerInfoGenderTv1 == null) {
        break missingId;
      }

      id = R.id.customer_info_phone_code_iv;
      ImageView customerInfoPhoneCodeIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.customer_info_phone_code_iv);
      if (customerInfoPhoneCodeIv == null) {
        break missingId;
      }

      id = R.id.customer_info_phone_code_ll;
      FrameLayout customerInfoPhoneCodeLl = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.customer_info_phone_code_ll);
      if (customerInfoPhoneCodeLl == null) {
        break missingId;
      }

      id = R.id.customer_info_phone_code_tv;
      TextView customerInfoPhoneCodeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_info_phone_code_tv);
      if (customerInfoPhoneCodeTv == null) {
        break missingId;
      }

      id = R.id.customer_info_phone_et;
      EditText customerInfoPhoneEt = (EditText) ViewBindings.findChildViewById(rootView, R.id.customer_info_phone_et);
      if (customerInfoPhoneEt == null) {
        break missingId;
      }

      id = R.id.customer_info_phone_et_err;
      TextView customerInfoPhoneEtErr = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_info_phone_et_err);
      if (customerInfoPhoneEtErr == null) {
        break missingId;
      }

      id = R.id.customer_info_phone_tv;
      TextView customerInfoPhoneTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_info_phone_tv);
      if (customerInfoPhoneTv == null) {
        break missingId;
      }

      // Only a descendant with the form_ll ID satisfies this lookup; the root's own type does not.
      id = R.id.form_ll;
      ConstraintLayout formLl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.form_ll);
      if (formLl == null) {
        break missingId;
      }

      id = R.id.title_edit;
      ConstraintLayout titleEdit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.title_edit);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_cancel;
      TextView tvEditCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_edit_cancel);
      if (tvEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_save;
      TextView tvEditSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_edit_save);
      if (tvEditSave == null) {
        break missingId;
      }

      id = R.id.tv_title_edit;
      TextView tvTitleEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_edit);
      if (tvTitleEdit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, whether inflated here or passed in by
      // the caller.
      return new CustomerDialogCustomerInfoEditBinding((ConstraintLayout) rootView, autoInputView,
          customerInfoBirthdayTv, customerInfoBirthdayTv1, customerInfoEmailEt,
          customerInfoEmailEtErr, customerInfoEmailTv, customerInfoGenderTv, customerInfoGenderTv1,
          customerInfoPhoneCodeIv, customerInfoPhoneCodeLl, customerInfoPhoneCodeTv,
          customerInfoPhoneEt, customerInfoPhoneEtErr, customerInfoPhoneTv, formLl, titleEdit,
          tvEditCancel, tvEditSave, tvTitleEdit);
    }
    // getResourceName turns the saved ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
