/*
 * Wraps the views of the common_address_country_edit resource: a LinearLayout root holding three
 * TextViews. Unlike the address edit binding, editText is typed as a TextView here. The inflate
 * overloads build the tree and hand it to bind, which finds each child and returns the wrapper. On
 * a missing child, bind passes a message with its resource name to a9.B.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class CommonAddressCountryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final TextView title;

  private CommonAddressCountryEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editText, @NonNull TextView errorTips, @NonNull TextView title) {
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
  public static CommonAddressCountryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAddressCountryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. false makes inflate return the new root, which
    // bind expects.
    View root = inflater.inflate(R.layout.common_address_country_edit, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAddressCountryEditBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order editText, errorTips, title. The first null lookup leaves
    // the block with its own ID still stored in id.
    missingId: {
      id = R.id.editText;
      // The cast accepts any TextView subclass. A view of another type under this ID throws a
      // ClassCastException.
      TextView editText = (TextView) ViewBindings.findChildViewById(rootView, id);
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

      // rootView must be a LinearLayout for this cast to succeed.
      return new CommonAddressCountryEditBinding((LinearLayout) rootView, editText, errorTips,
          title);
    }
    // If both errorTips and title are missing, only errorTips appears in the message, because the
    // search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
