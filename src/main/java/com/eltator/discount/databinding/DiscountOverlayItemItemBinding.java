/*
 * Binds the discount_overlay_item_item layout, a CommonSwitch and a content text view, by
 * inflating it straight into a required parent and binding against that parent. Unlike the other
 * bindings here, its root is the parent view itself, typed as plain View, and there is only one
 * inflate overload.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountOverlayItemItemBinding implements ViewBinding {
  private final View rootView;

  public final CommonSwitch switchView;

  public final TextView tvContent;

  private DiscountOverlayItemItemBinding(View rootView, CommonSwitch switchView,
      TextView tvContent) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvContent = tvContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DiscountOverlayItemItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected before inflation, since the layout's children must be added into
    // an existing container; if Preconditions.fail returns, null comes back.
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated content to parent, so the switch and text
    // view become children that bind then searches from parent.
    inflater.inflate(R.layout.discount_overlay_item_item, parent);
    // The lookup walks the parent's children in order and returns the first match, so a parent
    // that already holds a switch_view from an earlier inflate yields that earlier view.
    return bind(parent);
  }

  public static DiscountOverlayItemItemBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.switch_view;
      CommonSwitch switchView = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns whatever was passed in, which is the parent
      // when the holder comes from inflate.
      return new DiscountOverlayItemItemBinding(rootView, switchView, tvContent);
    }
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
