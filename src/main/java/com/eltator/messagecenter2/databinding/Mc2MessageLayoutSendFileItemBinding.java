/*
 * Binds the views of the sent file message layout, which has file views, a CircleProgressBar and a
 * nested quote binding but no message text. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each child by id in a fixed order, constructs the instance only when
 * every one is found, and keeps them in final fields.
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

public final class Mc2MessageLayoutSendFileItemBinding implements ViewBinding {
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

  /**
   * Not the raw quote view but its binding, used to reach the quote's inner views.
   */
  @NonNull
  public final Mc2QuoteLayoutBinding quote;

  @NonNull
  public final View quoteBg;

  @NonNull
  public final TextView tvFileName;

  private Mc2MessageLayoutSendFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View downloadCover, @NonNull CircleProgressBar downloadFrame,
      @NonNull ShapeConstraintLayout fileLayout, @NonNull ImageView ivFile,
      @NonNull Mc2QuoteLayoutBinding quote, @NonNull View quoteBg, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.downloadCover = downloadCover;
    this.downloadFrame = downloadFrame;
    this.fileLayout = fileLayout;
    this.ivFile = ivFile;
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
  public static Mc2MessageLayoutSendFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageLayoutSendFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToRoot stays false so the item root, not
    // the parent, is returned.
    View root = inflater.inflate(R.layout.mc2_message_layout_send_file_item, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageLayoutSendFileItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.download_cover;
      // Each id is stored before its lookup, so a break reports the first missing view in this
      // sequence. findChildViewById searches below the root, not the root itself.
      View downloadCover = ViewBindings.findChildViewById(rootView, R.id.download_cover);
      if (downloadCover == null) {
        break missingId;
      }

      id = R.id.downloadFrame;
      // Cast to CircleProgressBar; a view of another class under this id throws
      // ClassCastException.
      CircleProgressBar downloadFrame = (CircleProgressBar) ViewBindings.findChildViewById(rootView, R.id.downloadFrame);
      if (downloadFrame == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      ShapeConstraintLayout fileLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fileLayout);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_file);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.quote;
      View quote = ViewBindings.findChildViewById(rootView, R.id.quote);
      if (quote == null) {
        break missingId;
      }
      // Bound as soon as quote is found; a later miss discards it.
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new Mc2MessageLayoutSendFileItemBinding((ConstraintLayout) rootView, downloadCover,
          downloadFrame, fileLayout, ivFile, binding_quote, quoteBg, tvFileName);
    }
    // Reached only from a break; the resource name of id is used so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
