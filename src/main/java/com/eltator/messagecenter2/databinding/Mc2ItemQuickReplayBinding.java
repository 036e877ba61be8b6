/*
 * Binds mc2_item_quick_replay: a FrameLayout root with two text views, replayContent and
 * replayTitle, and a ShapeTextView, topTagView. Views inflated here and views inflated elsewhere
 * both pass through bind. bind requires all three children before it constructs the binding.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2ItemQuickReplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView replayContent;

  @NonNull
  public final TextView replayTitle;

  @NonNull
  public final ShapeTextView topTagView;

  private Mc2ItemQuickReplayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView replayContent, @NonNull TextView replayTitle,
      @NonNull ShapeTextView topTagView) {
    this.rootView = rootView;
    this.replayContent = replayContent;
    this.replayTitle = replayTitle;
    this.topTagView = topTagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemQuickReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, with no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ItemQuickReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent yields fitting layout params. False makes inflate return the
    // FrameLayout item root rather than the parent.
    View view = inflater.inflate(R.layout.mc2_item_quick_replay, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static Mc2ItemQuickReplayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The order is content, title, tag, and id tracks the current lookup. So when replayTitle is
    // absent, the error names replayTitle, and topTagView is never searched.
    missingId: {
      id = R.id.replayContent;
      TextView replayContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replayContent == null) {
        break missingId;
      }

      id = R.id.replayTitle;
      TextView replayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replayTitle == null) {
        break missingId;
      }

      id = R.id.topTagView;
      ShapeTextView topTagView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (topTagView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new Mc2ItemQuickReplayBinding((FrameLayout) rootView, replayContent, replayTitle,
          topTagView);
    }
    // Resolves the int ID of the first missing view to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
