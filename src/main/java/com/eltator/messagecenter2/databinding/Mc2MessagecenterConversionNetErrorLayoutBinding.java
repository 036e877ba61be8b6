/*
 * Gives typed access to a conversation network-error layout: an image plus retry and title text
 * views inside a ConstraintLayout root. Both inflate overloads pass the inflated view to bind.
 * bind searches for the three children in order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first ID that was missing.
 */
package com.eltator.messagecenter2.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.messagecenter2.R;

public final class Mc2MessagecenterConversionNetErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvTitle;

  private Mc2MessagecenterConversionNetErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tvRetry,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessagecenterConversionNetErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessagecenterConversionNetErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the view is added below instead. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mc2_messagecenter_conversion_net_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessagecenterConversionNetErrorLayoutBinding bind(@NonNull View rootView) {
    // Records the ID currently being searched for, so it identifies the failed lookup after a
    // break.
    int id;
    // Each failed lookup breaks out of this block to the throw; the return is reached only when
    // iv, tv_retry and tv_title are all found.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The retry control is a plain AppCompatTextView here, so the view with this ID must be one
      // or the cast throws.
      id = R.id.tv_retry;
      AppCompatTextView tvRetry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout fails only
      // after all three lookups succeed.
      return new Mc2MessagecenterConversionNetErrorLayoutBinding((ConstraintLayout) rootView, iv,
          tvRetry, tvTitle);
    }
    // getResourceName maps the int ID to its package:id/entry name, for example ending in
    // ":id/tv_retry" when the retry view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
