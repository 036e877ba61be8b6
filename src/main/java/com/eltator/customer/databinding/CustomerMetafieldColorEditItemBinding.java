/*
 * Holds typed references to the five child views of the customer_metafield_color_edit_item layout,
 * which has a LinearLayout root, so callers can reach colorPre, colorView, delete, edit and editBg
 * without doing their own lookups. Both inflate overloads end in bind, which resolves every id
 * once and builds the instance. If a child is missing, no instance is built and an error message
 * names that id.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerMetafieldColorEditItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the same LinearLayout type
   * that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorPre;

  @NonNull
  public final View colorView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout editBg;

  private CustomerMetafieldColorEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colorPre, @NonNull View colorView, @NonNull ImageView delete,
      @NonNull EditText edit, @NonNull LinearLayout editBg) {
    this.rootView = rootView;
    this.colorPre = colorPre;
    this.colorView = colorView;
    this.delete = delete;
    this.edit = edit;
    this.editBg = editBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMetafieldColorEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMetafieldColorEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Here parent only supplies layout parameters,
    // and attaching is done by the explicit addView below, so bind always receives the inflated
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.customer_metafield_color_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMetafieldColorEditItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each stores its id in id before searching. A break out of
    // the labelled block therefore leaves id holding the first child that was not found. For
    // example, with colorPre present but colorView absent, id equals R.id.colorView when control
    // reaches the error path.
    missingId: {
      id = R.id.colorPre;
      TextView colorPre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorPre == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editBg;
      LinearLayout editBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The child casts above likewise
      // require each id to sit on a view of the declared type, or a ClassCastException results.
      return new CustomerMetafieldColorEditItemBinding((LinearLayout) rootView, colorPre, colorView,
          delete, edit, editBg);
    }
    // getResourceName turns the numeric id into its resource name, so the message reports which
    // view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // A return statement is still required here, because to the compiler the call above is an
    // ordinary method call that may complete.
    return null;
  }
}
