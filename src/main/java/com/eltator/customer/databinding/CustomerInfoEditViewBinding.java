/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent and exposes seven
 * of its children, including an EditText and three TextViews, as typed fields. inflate adds the
 * layout's children to parent and then runs bind on parent, so parent itself becomes the root this
 * binding reports. bind can also be called on any view that already contains these ids. There is
 * no parentless inflate overload here, and the root is kept as a plain View with no cast.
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

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerInfoEditViewBinding implements ViewBinding {
  /**
   * Holds the view bind was given; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final EditText edit;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView warnTv;

  private CustomerInfoEditViewBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTv, @NonNull EditText edit,
      @NonNull View line, @NonNull TextView titleTv, @NonNull TextView warnTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.edit = edit;
    this.line = line;
    this.titleTv = titleTv;
    this.warnTv = warnTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerInfoEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated children are placed in it and it becomes the
    // binding's root; on null the failure is reported with the message "parent".
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    // The two-argument inflate attaches to parent, so the new children are already in the
    // hierarchy before bind searches parent for them.
    inflater.inflate(R.layout.customer_info_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomerInfoEditViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error report below as soon as a view is missing.
    int id;
    missingId: {
      // Views are checked in a fixed order, arrow through warnTv, and only the first missing one
      // is reported; the casts assume each id sits on the declared widget type and throw
      // ClassCastException otherwise.
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.warnTv;
      TextView warnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warnTv == null) {
        break missingId;
      }

      return new CustomerInfoEditViewBinding(rootView, arrow, contentLayout, contentTv, edit, line,
          titleTv, warnTv);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
