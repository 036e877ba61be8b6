/*
 * Binds an add icon, an EditText and a reduce icon from common_view_number_edit into fields of a
 * holder whose root is the container the layout was inflated into. inflate attaches the layout to
 * the given parent and calls bind on that same parent. bind resolves the three children by id or
 * reports the first one missing.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonViewNumberEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final ImageView reduceIcon;

  private CommonViewNumberEditBinding(@NonNull View rootView, @NonNull ImageView addIcon,
      @NonNull EditText contentText, @NonNull ImageView reduceIcon) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.contentText = contentText;
    this.reduceIcon = reduceIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the parent is both where the layout goes
    // and the root that bind searches.
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.common_view_number_edit, parent);
    // bind receives parent and not the inflated layout, since inflate with a parent attaches the
    // layout and returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static CommonViewNumberEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If contentText is absent, id stops at that value and reduceIcon is never looked up.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.contentText;
      EditText contentText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.reduceIcon;
      ImageView reduceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reduceIcon == null) {
        break missingId;
      }

      return new CommonViewNumberEditBinding(rootView, addIcon, contentText, reduceIcon);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
