/*
 * View binding for the legacy_web_dialog layout. inflate builds the view tree, and bind looks up
 * its one required child, the RelativeLayout webview_fragment, under a RelativeLayout root. If the
 * child is missing, bind reports its resource name through Preconditions.fail.
 */
package com.eltator.framework.web.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LegacyWebDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout webviewFragment;

  private LegacyWebDialogBinding(RelativeLayout rootView,
      RelativeLayout webviewFragment) {
    this.rootView = rootView;
    this.webviewFragment = webviewFragment;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LegacyWebDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LegacyWebDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always receives the layout
    // root rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.legacy_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LegacyWebDialogBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id, which then builds the message.
    missingId: {
      id = R.id.webview_fragment;
      RelativeLayout webviewFragment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (webviewFragment == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout.
      return new LegacyWebDialogBinding((RelativeLayout) rootView, webviewFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
