/*
 * Binds customer_base_info_fragment, a LinearLayout form with five CustomerInfoEditView fields, a
 * phone entry row and a mobile warning line and text. Both inflate overloads delegate to bind,
 * which resolves eleven child ids in a fixed order and builds the binding only when each one is
 * found. The private constructor just stores the views that were found, so every public field is
 * non-null on any instance that bind returns. At the first missing id, its resource name is passed
 * to Preconditions.fail.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.customer.ui.view.CustomerInfoEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerBaseInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts birthday, email, firstName, gender and lastName to CustomerInfoEditView, so the
   * layout must declare that class or a subclass under each of these ids.
   */
  @NonNull
  public final CustomerInfoEditView birthday;

  @NonNull
  public final CustomerInfoEditView email;

  @NonNull
  public final CustomerInfoEditView firstName;

  @NonNull
  public final CustomerInfoEditView gender;

  @NonNull
  public final CustomerInfoEditView lastName;

  /**
   * Stored as an untyped View, so bind applies no cast to it.
   */
  @NonNull
  public final View mobileWarnLine;

  @NonNull
  public final TextView mobileWarnTv;

  @NonNull
  public final LinearLayout phoneContentLayout;

  @NonNull
  public final TextView phoneCountryTv;

  /**
   * Typed as EditText, so bind's cast throws ClassCastException if phoneEdit resolves to a
   * TextView that is not an EditText.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  private CustomerBaseInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerInfoEditView birthday, @NonNull CustomerInfoEditView email,
      @NonNull CustomerInfoEditView firstName, @NonNull CustomerInfoEditView gender,
      @NonNull CustomerInfoEditView lastName, @NonNull View mobileWarnLine,
      @NonNull TextView mobileWarnTv, @NonNull LinearLayout phoneContentLayout,
      @NonNull TextView phoneCountryTv, @NonNull EditText phoneEdit,
      @NonNull LinearLayout phoneLayout) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.email = email;
    this.firstName = firstName;
    this.gender = gender;
    this.lastName = lastName;
    this.mobileWarnLine = mobileWarnLine;
    this.mobileWarnTv = mobileWarnTv;
    this.phoneContentLayout = phoneContentLayout;
    this.phoneCountryTv = phoneCountryTv;
    this.phoneEdit = phoneEdit;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerBaseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerBaseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.customer_base_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerBaseInfoFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // Lookup order decides which id is reported. If both gender and phoneEdit are missing, the
    // break happens at gender, so only gender is named and the seven lookups after it never run.
    missingId: {
      id = R.id.birthday;
      CustomerInfoEditView birthday = (CustomerInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.email;
      CustomerInfoEditView email = (CustomerInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      CustomerInfoEditView firstName = (CustomerInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender;
      CustomerInfoEditView gender = (CustomerInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.lastName;
      CustomerInfoEditView lastName = (CustomerInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.mobileWarnLine;
      View mobileWarnLine = ViewBindings.findChildViewById(rootView, id);
      if (mobileWarnLine == null) {
        break missingId;
      }

      id = R.id.mobileWarnTv;
      TextView mobileWarnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileWarnTv == null) {
        break missingId;
      }

      id = R.id.phoneContentLayout;
      // phoneContentLayout and phoneLayout are each found on their own by id, so bind does not
      // check that one contains the other.
      LinearLayout phoneContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneContentLayout == null) {
        break missingId;
      }

      id = R.id.phoneCountryTv;
      TextView phoneCountryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryTv == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all eleven lookups have
      // succeeded.
      return new CustomerBaseInfoFragmentBinding((LinearLayout) rootView, birthday, email, firstName,
          gender, lastName, mobileWarnLine, mobileWarnTv, phoneContentLayout, phoneCountryTv,
          phoneEdit, phoneLayout);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
