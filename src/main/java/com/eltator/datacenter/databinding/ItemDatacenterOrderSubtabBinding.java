/*
 * Gives typed access to the views of the item_datacenter_order_subtab layout, whose LinearLayout
 * root doubles as tabItemView and holds a required title text. The inflate overloads inflate the
 * layout and then call bind, which takes the root as tabItemView before looking up the title. The
 * holder is built only when the title is found.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatacenterOrderSubtabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout tabItemView;

  @NonNull
  public final TextView title;

  private ItemDatacenterOrderSubtabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabItemView, @NonNull TextView title) {
    this.rootView = rootView;
    this.tabItemView = tabItemView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatacenterOrderSubtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatacenterOrderSubtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching, when
    // requested, happens by addView just after.
    View root = inflater.inflate(R.layout.item_datacenter_order_subtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatacenterOrderSubtabBinding bind(@NonNull View rootView) {
    // The root view itself serves as the tab item view.
    LinearLayout tabItemView = (LinearLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    // title is the only id searched, so it is the only id a failure can report; tabItemView is
    // never looked up because it is the root.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed as both rootView and tabItemView.
      return new ItemDatacenterOrderSubtabBinding((LinearLayout) rootView, tabItemView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
