/*
 * Binds the live_product_add_activity layout, a LinearLayout root holding a CommonTitleBar with id
 * titleBar. inflate produces the tree, and bind checks for the title bar and either builds the
 * binding or reports the missing id.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductAddActivityBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final CommonTitleBar titleBar;

  private LiveProductAddActivityBinding(final LinearLayout rootView,
      final CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LiveProductAddActivityBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveProductAddActivityBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately keeps inflate's return
    // value equal to the layout root in both cases, which bind relies on.
    final View root = inflater.inflate(R.layout.live_product_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveProductAddActivityBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LiveProductAddActivityBinding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
