/*
 * Binds the message item layout: a ConstraintLayout root holding one TextView. inflate builds the
 * layout and passes its root to bind. bind finds that TextView by ID, or reports the missing
 * resource name through Errors.fail if it is absent.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveStreamMessageItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The only child bound; bind fails if it is absent.
   */
  public final TextView textItem;

  private LiveStreamMessageItemLayoutBinding(ConstraintLayout rootView,
      TextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveStreamMessageItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveStreamMessageItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // addView is called on parent only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.live_stream_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveStreamMessageItemLayoutBinding bind(View rootView) {
    int id;
    // With one lookup, id can only be R.id.text_item when the block is left by break.
    missingId: {
      id = R.id.text_item;
      TextView textItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_item);
      if (textItem == null) {
        break missingId;
      }

      // The root's type is not checked beforehand, so a root that is not a ConstraintLayout throws
      // here.
      return new LiveStreamMessageItemLayoutBinding((ConstraintLayout) rootView, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Errors.fail returns; the caller then gets null.
    return null;
  }
}
