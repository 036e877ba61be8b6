/*
 * Wraps the customer_metafield_text_item layout: a root LinearLayout holding count, text and title
 * text views and a titleLayout container. An inflate overload produces the root. bind checks four
 * ids in order: count, text, title, titleLayout. It returns a holder whose fields are all
 * non-null, or stops at the first missing id and reports it by resource name.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerMetafieldTextItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView count;

  public final TextView text;

  public final TextView title;

  public final LinearLayout titleLayout;

  private CustomerMetafieldTextItemBinding(LinearLayout rootView, TextView count, TextView text,
      TextView title, LinearLayout titleLayout) {
    this.rootView = rootView;
    this.count = count;
    this.text = text;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomerMetafieldTextItemBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView happens and the result
    // is detached.
    return inflate(inflater, null, false);
  }

  public static CustomerMetafieldTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it shape the inflated root's layout params even though attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.customer_metafield_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerMetafieldTextItemBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Lookups run in this order, so the order decides which missing id the message names.
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // titleLayout is cast to LinearLayout; a different view type under this id raises
      // ClassCastException rather than reaching the missing-id path.
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new CustomerMetafieldTextItemBinding((LinearLayout) rootView, count, text, title,
          titleLayout);
    }
    // The message is built from id's full resource name; the null after it is only reached if
    // throwNullPointer returns normally.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
