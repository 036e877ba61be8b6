/*
 * Binds the reconnect component layout: a ConstraintLayout root with a Guideline and two
 * TextViews. inflate builds the layout and passes its root to bind, or bind runs on an existing
 * root. bind looks up the Guideline, then the disconnect text, then the reconnect text. At the
 * first absent one, it reports that view's resource name through Errors.fail instead of building
 * the binding.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveStreamReconnectComponentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view; it is still bound and required like the text
   * views.
   */
  public final Guideline line;

  public final TextView tvDisconnect;

  public final TextView tvReconnect;

  private LiveStreamReconnectComponentBinding(ConstraintLayout rootView,
      Guideline line, TextView tvDisconnect, TextView tvReconnect) {
    this.rootView = rootView;
    this.line = line;
    this.tvDisconnect = tvDisconnect;
    this.tvReconnect = tvReconnect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveStreamReconnectComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveStreamReconnectComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_stream_reconnect_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveStreamReconnectComponentBinding bind(View rootView) {
    int id;
    // id records the lookup in progress. If line and tv_disconnect are found but tv_reconnect is
    // not, the message names tv_reconnect.
    missingId: {
      id = R.id.line;
      Guideline line = (Guideline) ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_disconnect);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_reconnect;
      TextView tvReconnect = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reconnect);
      if (tvReconnect == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all three children were found.
      return new LiveStreamReconnectComponentBinding((ConstraintLayout) rootView, line,
          tvDisconnect, tvReconnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Errors.fail returns; the caller then gets null.
    return null;
  }
}
