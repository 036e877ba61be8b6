/*
 * Binds the live_create_recently_live_record_activity layout: a LinearLayout root containing a
 * back image, a text view named orderRbForward, a RecyclerView, a SimpleStateLayout, a
 * SwipeRefreshLayout and a title ConstraintLayout. inflate creates the tree, and bind finds the
 * six children in turn. It returns a binding only when all of them exist, and otherwise reports
 * the first missing id. swipeRefresh here is a child found by its own id, not the root.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateRecentlyLiveRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView orderRbForward;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleStateLayout stateLayout;

  /**
   * Found by the XML id swipe_refresh; it is a child of the LinearLayout root and a separate view
   * from rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout titleContainer;

  private LiveCreateRecentlyLiveRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView orderRbForward,
      @NonNull RecyclerView recyclerView, @NonNull SimpleStateLayout stateLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.orderRbForward = orderRbForward;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCreateRecentlyLiveRecordActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCreateRecentlyLiveRecordActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the LinearLayout. When attachToParent
    // is set, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.live_create_recently_live_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCreateRecentlyLiveRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, order_rb_forward, recyclerView, stateLayout, swipe_refresh,
    // titleContainer. The first null leaves this block with id still naming that view.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back != null) {
        // The XML id order_rb_forward maps to the field orderRbForward.
        id = R.id.order_rb_forward;
        TextView orderRbForward = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_rb_forward);
        if (orderRbForward != null) {
          id = R.id.recyclerView;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
          if (recyclerView != null) {
            id = R.id.stateLayout;
            SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.stateLayout);
            if (stateLayout != null) {
              // For example, with back through stateLayout found but swipe_refresh absent, id is
              // R.id.swipe_refresh when the block is left, and the message names that id.
              id = R.id.swipe_refresh;
              SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
              if (swipeRefresh != null) {
                id = R.id.titleContainer;
                ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.titleContainer);
                if (titleContainer != null) {
                  // The root is cast to LinearLayout; another root type throws ClassCastException.
                  return new LiveCreateRecentlyLiveRecordActivityBinding((LinearLayout) rootView,
                      back, orderRbForward, recyclerView, stateLayout, swipeRefresh, titleContainer);
                }
              }
            }
          }
        }
      }
    }
    // Converts the recorded id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
