/*
 * Holds typed references to the views of the sent file-and-text message layout: file views, a
 * CircleProgressBar, message text and a nested quote binding. Both inflate overloads inflate the
 * layout and give its root to bind. bind resolves each child by id in a fixed order and builds the
 * instance only if all of them exist. The fields are final, so the set of views is fixed once bind
 * returns.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.widget.CircleProgressBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutSendFileAndTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View downloadCover;

  @NonNull
  public final CircleProgressBar downloadFrame;

  @NonNull
  public final ShapeConstraintLayout fileLayout;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView msgText;

  /**
   * The quote child wrapped in its own binding, through which its inner views are reached.
   */
  @NonNull
  public final Mc2QuoteLayoutBinding quote;

  @NonNull
  public final View quoteBg;

  @NonNull
  public final TextView tvFileName;

  private Mc2MessageLayoutSendFileAndTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View downloadCover, @NonNull CircleProgressBar downloadFrame,
      @NonNull ShapeConstraintLayout fileLayout, @NonNull ImageView ivFile,
      @NonNull TextView msgText, @NonNull Mc2QuoteLayoutBinding quote, @NonNull View quoteBg,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.downloadCover = downloadCover;
    this.downloadFrame = downloadFrame;
    this.fileLayout = fileLayout;
    this.ivFile = ivFile;
    this.msgText = msgText;
    this.quote = quote;
    this.quoteBg = quoteBg;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageLayoutSendFileAndTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageLayoutSendFileAndTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the item root; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.mc2_message_layout_send_file_and_text_item, parent, false);
    // parent.addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageLayoutSendFileAndTextItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.download_cover;
      // Lookup order decides the reported id. With download_cover and downloadFrame present but
      // fileLayout absent, id is R.id.fileLayout when the block is left.
      View downloadCover = ViewBindings.findChildViewById(rootView, R.id.download_cover);
      if (downloadCover == null) {
        break missingId;
      }

      id = R.id.downloadFrame;
      CircleProgressBar downloadFrame = (CircleProgressBar) ViewBindings.findChildViewById(rootView, R.id.downloadFrame);
      if (downloadFrame == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      // Cast to ShapeConstraintLayout; another view class under this id throws ClassCastException.
      ShapeConstraintLayout fileLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fileLayout);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_file);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = (TextView) ViewBindings.findChildViewById(rootView, R.id.msg_text);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.quote;
      View quote = ViewBindings.findChildViewById(rootView, R.id.quote);
      if (quote == null) {
        break missingId;
      }
      // Created as soon as quote is found, so it is discarded if a later lookup fails.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, R.id.quoteBg);
      if (quoteBg == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_file_name);
      if (tvFileName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new Mc2MessageLayoutSendFileAndTextItemBinding((ConstraintLayout) rootView,
          downloadCover, downloadFrame, fileLayout, ivFile, msgText, binding_quote, quoteBg,
          tvFileName);
    }
    // Runs only after a break, with id set to the first missing view; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
