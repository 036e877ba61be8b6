/*
 * Holds direct references to the six child views of the live_create_record_item layout: inflate
 * adds that layout into a given parent, and bind then looks up each required child under that
 * parent by id. The binding's root is the parent itself, not a new view, so getRoot returns
 * whatever container was passed in. bind stops at the first id it cannot find and reports that
 * id's resource name instead of building a partial binding.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.admin.live.create.ui.view.FansIconContainer;
import com.eltator.admin.live.create.ui.view.LiveStateView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveCreateRecordItemBinding implements ViewBinding {
  private final View rootView;

  public final View dividerLine;

  public final FansIconContainer fansContainer;

  public final TextView liveName;

  public final LiveStateView liveState;

  public final TextView liveTime;

  public final TextView orderNumber;

  private LiveCreateRecordItemBinding(View rootView, View dividerLine,
      FansIconContainer fansContainer, TextView liveName, LiveStateView liveState,
      TextView liveTime, TextView orderNumber) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.fansContainer = fansContainer;
    this.liveName = liveName;
    this.liveState = liveState;
    this.liveTime = liveTime;
    this.orderNumber = orderNumber;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the layout is inflated into it, and it then becomes the root
   * of the binding.
   */
  public static LiveCreateRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    // No separate root comes back from this call, so bind has to search parent. Inflating into the
    // same parent twice adds a second copy, and bind then gets whichever match its search reaches
    // first.
    inflater.inflate(R.layout.live_create_record_item, parent);
    return bind(parent);
  }

  public static LiveCreateRecordItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the view that was missing. For example, if dividerLine is found but fansContainer is
    // not, the message built below ends with the resource name of R.id.fansContainer. A view with
    // the right id but the wrong class fails at the cast with ClassCastException instead.
    missingId: {
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.fansContainer;
      FansIconContainer fansContainer = (FansIconContainer) ViewBindings.findChildViewById(rootView, id);
      if (fansContainer == null) {
        break missingId;
      }

      id = R.id.live_name;
      TextView liveName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.liveState;
      LiveStateView liveState = (LiveStateView) ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.liveTime;
      TextView liveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      return new LiveCreateRecordItemBinding(rootView, dividerLine, fansContainer, liveName,
          liveState, liveTime, orderNumber);
    }
    // Reached only through a break. The text is handed to Preconditions.throwNullPointer, and the
    // null after it is what a caller receives if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
