/*
 * Binds layout mc2_dialog_quick_reply_manage, a LinearLayout root with four required views, to
 * typed final fields. inflate inflates the layout and then calls bind. bind checks the four ids in
 * order and either builds the binding or reports the first one missing.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2DialogQuickReplyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createNewReply;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView replayList;

  /**
   * The cast in bind requires the view under replayState to be a SimpleStateLayout or a subclass.
   */
  @NonNull
  public final SimpleStateLayout replayState;

  /**
   * Private; reached only from bind after every view has been found.
   */
  private Mc2DialogQuickReplyManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createNewReply, @NonNull ImageView ivLeft,
      @NonNull RecyclerView replayList, @NonNull SimpleStateLayout replayState) {
    this.rootView = rootView;
    this.createNewReply = createNewReply;
    this.ivLeft = ivLeft;
    this.replayList = replayList;
    this.replayState = replayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes go unresolved.
   */
  @NonNull
  public static Mc2DialogQuickReplyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2DialogQuickReplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root, then attaches by hand. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mc2_dialog_quick_reply_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static Mc2DialogQuickReplyManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.createNewReply;
      TextView createNewReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createNewReply == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // Example: if replayList is missing, the break happens here with id at R.id.replayList, and
      // replayState is never looked up.
      id = R.id.replayList;
      RecyclerView replayList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (replayList == null) {
        break missingId;
      }

      id = R.id.replayState;
      SimpleStateLayout replayState = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (replayState == null) {
        break missingId;
      }

      return new Mc2DialogQuickReplyManageBinding((LinearLayout) rootView, createNewReply, ivLeft,
          replayList, replayState);
    }
    // Reached only by a break. It turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
