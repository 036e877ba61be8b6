/*
 * Wraps the customer_metafield_text_edit_item layout in the same three typed fields as the display
 * item: delete, divider and text. Inflation always funnels into bind. bind resolves the ids in a
 * fixed order and returns a holder only when every one resolves. Otherwise it reports the first id
 * it could not find.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerMetafieldTextEditItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView delete;

  public final View divider;

  public final TextView text;

  private CustomerMetafieldTextEditItemBinding(LinearLayout rootView, ImageView delete,
      View divider, TextView text) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomerMetafieldTextEditItemBinding inflate(LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the caller owns placement
    // of the returned root.
    return inflate(inflater, null, false);
  }

  public static CustomerMetafieldTextEditItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here; the flag below adds the root with addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customer_metafield_text_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerMetafieldTextEditItemBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so any view type under this id is accepted without a
      // cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; getRoot returns that
      // same object.
      return new CustomerMetafieldTextEditItemBinding((LinearLayout) rootView, delete, divider,
          text);
    }
    // If both divider and text are absent, the message names divider, because the lookups stop at
    // the first miss.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
