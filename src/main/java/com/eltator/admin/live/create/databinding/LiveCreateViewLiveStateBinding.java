/*
 * Binds the live_create_view_live_state layout, whose only looked-up child is the text view
 * state_txt. inflate adds the layout into a non-null parent and binds the parent. bind either
 * returns a binding holding that text view or reports state_txt as missing.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveCreateViewLiveStateBinding implements ViewBinding {
  private final View rootView;

  public final TextView stateTxt;

  private LiveCreateViewLiveStateBinding(View rootView, TextView stateTxt) {
    this.rootView = rootView;
    this.stateTxt = stateTxt;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LiveCreateViewLiveStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.live_create_view_live_state, parent);
    return bind(parent);
  }

  public static LiveCreateViewLiveStateBinding bind(View rootView) {
    int id;
    // With a single lookup, the labeled block can break only for state_txt, so the message below
    // always names that id. A view with that id that is not a TextView fails the cast instead.
    missingId: {
      id = R.id.state_txt;
      TextView stateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      return new LiveCreateViewLiveStateBinding(rootView, stateTxt);
    }
    // Runs only after the break. The null return is reached only if Preconditions.throwNullPointer
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
