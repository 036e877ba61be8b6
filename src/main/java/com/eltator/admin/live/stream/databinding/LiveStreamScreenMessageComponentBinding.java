/*
 * Binds the live_stream_screen_message_component layout to typed fields, so callers can reach its
 * views without repeated lookups. Both inflate overloads create the layout detached from any
 * parent and then pass it to bind. bind finds the one required RecyclerView and casts the root to
 * ConstraintLayout to build the holder. If the list is absent, the path ends in
 * Preconditions.throwNullPointer with a message naming the missing id.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamScreenMessageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView screenMessageList;

  @NonNull
  public final ConstraintLayout wholeScreen;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view passed in is non-null.
   */
  private LiveStreamScreenMessageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView screenMessageList, @NonNull ConstraintLayout wholeScreen) {
    this.rootView = rootView;
    this.screenMessageList = screenMessageList;
    this.wholeScreen = wholeScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamScreenMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamScreenMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the add happens below.
    // attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.live_stream_screen_message_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamScreenMessageComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it was
    // seeking, so the error below names the view that is missing.
    missingId: {
      id = R.id.screen_message_list;
      RecyclerView screenMessageList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.screen_message_list);
      if (screenMessageList == null) {
        break missingId;
      }

      // wholeScreen is the root cast a second time, so this field and getRoot return the same
      // object.
      ConstraintLayout wholeScreen = (ConstraintLayout) rootView;

      return new LiveStreamScreenMessageComponentBinding((ConstraintLayout) rootView, screenMessageList,
          wholeScreen);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // resource name for the message.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView
    .getResources().getResourceName(id)));
    // This return satisfies the declared type and runs only if the call above returns normally.
    return null;
  }
}
