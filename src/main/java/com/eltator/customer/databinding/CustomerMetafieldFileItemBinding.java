/*
 * Binds the customer_metafield_file_item layout, a ConstraintLayout root with delete and fileIcon
 * images, a name label, a progress bar and an uploadStatus label. bind resolves all five children
 * in a single pass and passes them to the private constructor, so every final public field is set
 * before any caller sees the instance. If a child is missing, no instance is created and an error
 * message names the first missing id.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerMetafieldFileItemBinding implements ViewBinding {
  /**
   * The root is private and final. Callers read it through getRoot, which is typed as
   * ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView name;

  /**
   * Must be a ProgressBar, or a subclass, in the layout, since bind casts the found view to that
   * type.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView uploadStatus;

  private CustomerMetafieldFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView fileIcon, @NonNull TextView name,
      @NonNull ProgressBar progress, @NonNull TextView uploadStatus) {
    this.rootView = rootView;
    this.delete = delete;
    this.fileIcon = fileIcon;
    this.name = name;
    this.progress = progress;
    this.uploadStatus = uploadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMetafieldFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMetafieldFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_metafield_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMetafieldFileItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order delete, fileIcon, name, progress, uploadStatus. With fileIcon and
    // progress both absent, the checks stop at fileIcon and the message names it.
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.uploadStatus;
      TextView uploadStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }

      return new CustomerMetafieldFileItemBinding((ConstraintLayout) rootView, delete, fileIcon,
          name, progress, uploadStatus);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
