/*
 * Binds a layout whose FrameLayout root wraps one InformCardItemView. inflate builds the layout
 * and passes the root to bind. bind finds that view by ID and builds the binding, or reports the
 * missing resource name through Errors.fail.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltator.admin.R;
import com.eltator.admin.live.stream.ui.view.InformCardItemView;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveStreamProductCardStreamBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Typed as InformCardItemView, the class that bind casts the found view to.
   */
  public final InformCardItemView textview;

  private LiveStreamProductCardStreamBinding(FrameLayout rootView,
      InformCardItemView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LiveStreamProductCardStreamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveStreamProductCardStreamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stream_product_card_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveStreamProductCardStreamBinding bind(View rootView) {
    int id;
    // With a single lookup, a break always leaves id as R.id.textview.
    missingId: {
      id = R.id.textview;
      InformCardItemView textview = (InformCardItemView) ViewBindings.findChildViewById(rootView, R.id.textview);
      if (textview == null) {
        break missingId;
      }

      // Root cast to FrameLayout; a root of another type throws here.
      return new LiveStreamProductCardStreamBinding((FrameLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Returned only if Errors.fail returns normally.
    return null;
  }
}
