/*
 * Wraps the views of the common_address_edit resource: a LinearLayout root with an EditText and
 * two TextViews. The inflate overloads build the tree and pass it to bind, which resolves the
 * children in order and builds the wrapper. If a child is missing, bind passes a message naming
 * its ID to a9.B.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class CommonAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final TextView title;

  private CommonAddressEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView errorTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTips = errorTips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the returned view is the layout root,
    // not parent.
    View root = inflater.inflate(R.layout.common_address_edit, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAddressEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a failed step hands its ID to the error
    // path.
    missingId: {
      id = R.id.editText;
      // The view under editText must be an EditText or a subclass, unlike the TextView expected by
      // the country edit binding. Any other type throws a ClassCastException.
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorTips;
      TextView errorTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after all three lookups
      // succeed.
      return new CommonAddressEditBinding((LinearLayout) rootView, editText, errorTips, title);
    }
    // getResourceName turns the stored int ID into a name like package:id/title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
