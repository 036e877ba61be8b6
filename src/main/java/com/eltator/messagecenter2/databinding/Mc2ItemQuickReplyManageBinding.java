/*
 * Binds mc2_item_quick_reply_manage under a FrameLayout root. It carries the replayContent,
 * replayTitle and topTagView IDs also bound by Mc2ItemQuickReplayBinding, plus deleteItem, edit,
 * topState and a plain View named line. All seven children must exist for bind to succeed. The
 * inflate overloads only produce the view and defer to bind.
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

public final class Mc2ItemQuickReplyManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final TextView edit;

  /**
   * Typed as a plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView replayContent;

  @NonNull
  public final TextView replayTitle;

  @NonNull
  public final TextView topState;

  @NonNull
  public final ShapeTextView topTagView;

  private Mc2ItemQuickReplyManageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deleteItem, @NonNull TextView edit, @NonNull View line,
      @NonNull TextView replayContent, @NonNull TextView replayTitle, @NonNull TextView topState,
      @NonNull ShapeTextView topTagView) {
    this.rootView = rootView;
    this.deleteItem = deleteItem;
    this.edit = edit;
    this.line = line;
    this.replayContent = replayContent;
    this.replayTitle = replayTitle;
    this.topState = topState;
    this.topTagView = topTagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemQuickReplyManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ItemQuickReplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the item's FrameLayout root, while parent still shapes its
    // layout params.
    View view = inflater.inflate(R.layout.mc2_item_quick_reply_manage, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static Mc2ItemQuickReplyManageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The seven lookups run in this order, and id is set before each one. A break thus reports the
    // earliest absent view. With deleteItem and edit present but line missing, the message names
    // line and the last four IDs are skipped.
    missingId: {
      id = R.id.deleteItem;
      TextView deleteItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is needed, because the field is declared as View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.topState;
      TextView topState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topState == null) {
        break missingId;
      }

      id = R.id.topTagView;
      ShapeTextView topTagView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (topTagView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root must be a FrameLayout for the
      // cast.
      return new Mc2ItemQuickReplyManageBinding((FrameLayout) rootView, deleteItem, edit, line,
          replayContent, replayTitle, topState, topTagView);
    }
    // getResourceName gives the package:type/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
