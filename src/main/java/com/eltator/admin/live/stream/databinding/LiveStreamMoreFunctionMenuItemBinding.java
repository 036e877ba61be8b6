/*
 * Binds a menu item layout made of a LinearLayout root with an icon and a name label. inflate
 * builds the layout and hands the root to bind. bind finds the ImageView and then the TextView,
 * and builds the binding only if both exist. Otherwise it reports the first missing resource name
 * through Errors.fail.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveStreamMoreFunctionMenuItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivFuncIcon;

  public final TextView tvFuncName;

  private LiveStreamMoreFunctionMenuItemBinding(LinearLayout rootView,
      ImageView ivFuncIcon, TextView tvFuncName) {
    this.rootView = rootView;
    this.ivFuncIcon = ivFuncIcon;
    this.tvFuncName = tvFuncName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LiveStreamMoreFunctionMenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveStreamMoreFunctionMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.live_stream_more_function_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveStreamMoreFunctionMenuItemBinding bind(View rootView) {
    int id;
    // On a break, id is the icon's ID if the icon was missing, otherwise the name label's ID.
    missingId: {
      id = R.id.iv_func_icon;
      ImageView ivFuncIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_func_icon);
      if (ivFuncIcon == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      TextView tvFuncName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_func_name);
      if (tvFuncName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LiveStreamMoreFunctionMenuItemBinding((LinearLayout) rootView, ivFuncIcon,
          tvFuncName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Only reached if Errors.fail returns; the caller then receives null.
    return null;
  }
}
