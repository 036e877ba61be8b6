/*
 * Gives typed access to a customer-creation layout under a ConstraintLayout root: a back
 * ImageView, four InputInfoView inputs for email, first name, name and phone, each paired with a
 * label TextView, a save TextView and a RelativeLayout title container. inflate builds
 * order_dialog_draft_create_customer and passes the root to bind. bind resolves eleven ids in a
 * fixed sequence, and any absent one aborts the whole bind. The private constructor sets every
 * final field at once, so a holder never exists with some views unset.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.order.ui.view.InputInfoView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogDraftCreateCustomerBinding implements ViewBinding {
  
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  
  public final ImageView back;
  
  /**
   * Each InputInfoView field has a separate TextView label field; the two are looked up
   * independently, so a layout must define both ids of each pair.
   */
  public final InputInfoView emailInputView;
  
  public final TextView emailLabel;
  
  public final InputInfoView firstNameInputView;
  
  public final TextView firstNameLabel;
  
  public final InputInfoView nameInputView;
  
  public final TextView nameLabel;
  
  public final InputInfoView phoneInputView;
  
  public final TextView phoneLabel;
  
  public final TextView save;
  
  public final RelativeLayout titleContainer;
  
  private OrderDialogDraftCreateCustomerBinding(ConstraintLayout rootView, ImageView back,
      InputInfoView emailInputView, TextView emailLabel, InputInfoView firstNameInputView,
      TextView firstNameLabel, InputInfoView nameInputView, TextView nameLabel,
      InputInfoView phoneInputView, TextView phoneLabel, TextView save,
      RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.emailInputView = emailInputView;
    this.emailLabel = emailLabel;
    this.firstNameInputView = firstNameInputView;
    this.firstNameLabel = firstNameLabel;
    this.nameInputView = nameInputView;
    this.nameLabel = nameLabel;
    this.phoneInputView = phoneInputView;
    this.phoneLabel = phoneLabel;
    this.save = save;
    this.titleContainer = titleContainer;
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  public static OrderDialogDraftCreateCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned binding always wraps the inflated root; addView then
    // attaches it only if attachToParent is true.
    View root = inflater.inflate(R.layout.order_dialog_draft_create_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static OrderDialogDraftCreateCustomerBinding inflate(LayoutInflater inflater) {
    // A null parent yields a root without parent layout params that is not attached; the caller
    // adds getRoot where needed.
    return inflate(inflater, null, false);
  }
  
  public static OrderDialogDraftCreateCustomerBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so the error names the first missing view in the order
    // back, emailInputView, emailLabel, firstNameInputView, firstNameLabel, nameInputView,
    // nameLabel, phoneInputView, phoneLabel, save, titleContainer; if only save and back are
    // absent, back is reported.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the root's descendants; the result is assigned to
      // ImageView, so the view with this id must be an ImageView.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      
      id = R.id.emailInputView;
      InputInfoView emailInputView = ViewBindings.findChildViewById(rootView, id);
      if (emailInputView == null) {
        break missingId;
      }
      
      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }
      
      id = R.id.firstNameInputView;
      InputInfoView firstNameInputView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputView == null) {
        break missingId;
      }
      
      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }
      
      id = R.id.nameInputView;
      InputInfoView nameInputView = ViewBindings.findChildViewById(rootView, id);
      if (nameInputView == null) {
        break missingId;
      }
      
      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }
      
      id = R.id.phoneInputView;
      InputInfoView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }
      
      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }
      
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }
      
      // titleContainer is looked up last, so a layout missing it still runs all ten earlier
      // lookups before failing.
      id = R.id.titleContainer;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      
      // Reached only after all eleven lookups succeed; the cast requires a ConstraintLayout root.
      return new OrderDialogDraftCreateCustomerBinding((ConstraintLayout) rootView, back,
          emailInputView, emailLabel, firstNameInputView, firstNameLabel, nameInputView, nameLabel,
          phoneInputView, phoneLabel, save, titleContainer);
    }
    // The message combines a fixed prefix with the missing id's resource name; null is returned
    // only if Preconditions.throwNullPointer returns normally.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
