/*
 * Wraps the mc_message_layout_send_text_video_item view tree with typed references to its required
 * views, two of which are wrapped again in nested bindings. Callers either use inflate, which
 * inflates the layout and hands its root to bind, or call bind on a root they already have. bind
 * resolves every id before it calls the constructor, so a built instance never holds a null view.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class McMessageLayoutSendTextVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final McMessageLayoutVideoItemBinding llVideo;

  /**
   * This is the same object as the private rootView that getRoot returns, because bind casts the
   * root itself instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout msgRoot;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final Mc2QuoteLayoutBinding quote;

  @NonNull
  public final View quoteBg;

  private McMessageLayoutSendTextVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull McMessageLayoutVideoItemBinding llVideo, @NonNull ConstraintLayout msgRoot,
      @NonNull TextView msgText, @NonNull Mc2QuoteLayoutBinding quote, @NonNull View quoteBg) {
    this.rootView = rootView;
    this.llVideo = llVideo;
    this.msgRoot = msgRoot;
    this.msgText = msgText;
    this.quote = quote;
    this.quoteBg = quoteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McMessageLayoutSendTextVideoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater turns none of the root's layout_ attributes into layout
    // params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McMessageLayoutSendTextVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. addView then does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mc_message_layout_send_text_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McMessageLayoutSendTextVideoItemBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first child view not found.
    int id;
    missingId: {
      id = R.id.ll_video;
      View llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo != null) {
        // The nested binding is built as soon as ll_video is found. A view missing inside that
        // sub-layout is therefore reported by the nested bind before msg_text, quote or quoteBg
        // are checked.
        McMessageLayoutVideoItemBinding binding_llVideo = McMessageLayoutVideoItemBinding.bind(llVideo);

        // findChildViewById searches only below the root, so the root is taken by cast. A root
        // that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout msgRoot = (ConstraintLayout) rootView;

        id = R.id.msg_text;
        TextView msgText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (msgText == null) {
          break missingId;
        }

        id = R.id.quote;
        View quote = ViewBindings.findChildViewById(rootView, id);
        if (quote == null) {
          break missingId;
        }
        Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

        id = R.id.quoteBg;
        View quoteBg = ViewBindings.findChildViewById(rootView, id);
        if (quoteBg == null) {
          break missingId;
        }

        return new McMessageLayoutSendTextVideoItemBinding((ConstraintLayout) rootView, binding_llVideo,
            msgRoot, msgText, binding_quote, quoteBg);
      }
    }
    // id still holds the last id tried. For example, if quote is absent it is R.id.quote, and the
    // message ends with a name of the form package:id/quote.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
