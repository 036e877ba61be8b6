/*
 * Binds a number editing control, an EditText between two icon images plus an extra view named
 * mask, inflated into a caller's container. inflate attaches the layout to parent and bind
 * searches under parent. The container is therefore the root and must already exist.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderViewNumberEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView reduceIcon;

  private OrderViewNumberEditBinding(@NonNull View rootView, @NonNull ImageView addIcon,
      @NonNull EditText contentText, @NonNull View mask, @NonNull ImageView reduceIcon) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.contentText = contentText;
    this.mask = mask;
    this.reduceIcon = reduceIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.order_view_number_edit, parent);
    // inflate has already attached the content to parent, so parent is the view to search.
    return bind(parent);
  }

  @NonNull
  public static OrderViewNumberEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run addIcon, contentText, mask, reduceIcon; if contentText is absent, id stays at
    // R.id.contentText and neither mask nor reduceIcon is searched.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.addIcon);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.contentText;
      EditText contentText = (EditText) ViewBindings.findChildViewById(rootView, R.id.contentText);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mask;
      // mask is taken as a plain View, so any view type with that id passes.
      View mask = ViewBindings.findChildViewById(rootView, R.id.mask);
      if (mask == null) {
        break missingId;
      }

      id = R.id.reduceIcon;
      ImageView reduceIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reduceIcon);
      if (reduceIcon == null) {
        break missingId;
      }

      return new OrderViewNumberEditBinding(rootView, addIcon, contentText, mask, reduceIcon);
    }
    // The message carries the package:type/entry name; the null return runs only if
    // throwNullPointer returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
