/*
 * A view binding for the common_web_dialog layout, whose RelativeLayout root holds one required
 * child, webviewFragment. inflate always inflates unattached, adds the view to the parent only if
 * asked, and then calls bind. bind looks up the child by ID and reports the child's resource name
 * through BindingErrors if it is missing.
 */
package com.eltator.framework.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonWebDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout webviewFragment;

  private CommonWebDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout webviewFragment) {
    this.rootView = rootView;
    this.webviewFragment = webviewFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.common_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview_fragment;
      RelativeLayout webviewFragment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (webviewFragment == null) {
        break missingId;
      }

      return new CommonWebDialogBinding((RelativeLayout) rootView, webviewFragment);
    }
    // Only reached through the break, when webviewFragment is absent under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
