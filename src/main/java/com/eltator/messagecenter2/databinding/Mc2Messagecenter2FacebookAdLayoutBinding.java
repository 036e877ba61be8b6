/*
 * Binds the ad layout: a ConstraintLayout root with an ivToggle image view and two
 * AppCompatTextViews for the title and the content. bind looks up ivToggle, tvAdContent and
 * tvFbAdTitle by id. It stops at the first one absent, reports it through Preconditions.fail, and
 * then returns null. The root is exposed twice, through getRoot() from the private rootView_ field
 * and through the public rootView field, and both refer to the same object.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2Messagecenter2FacebookAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAdContent;

  @NonNull
  public final AppCompatTextView tvFbAdTitle;

  private Mc2Messagecenter2FacebookAdLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView ivToggle, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAdContent, @NonNull AppCompatTextView tvFbAdTitle) {
    this.rootView_ = rootView_;
    this.ivToggle = ivToggle;
    this.rootView = rootView;
    this.tvAdContent = tvAdContent;
    this.tvFbAdTitle = tvFbAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static Mc2Messagecenter2FacebookAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2Messagecenter2FacebookAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the return value is the new root and not parent.
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.mc2_messagecenter2_facebook_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2Messagecenter2FacebookAdLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      AppCompatImageView ivToggle =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivToggle);
      if (ivToggle == null) {
        id = R.id.ivToggle;
        break missingId;
      }

      // The root is cast only after ivToggle is found. This one local fills both the rootView_ and
      // the rootView constructor arguments. It is never looked up by id, so it can never be the id
      // reported as missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      AppCompatTextView tvAdContent =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAdContent);
      if (tvAdContent == null) {
        id = R.id.tvAdContent;
        break missingId;
      }

      AppCompatTextView tvFbAdTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvFbAdTitle);
      if (tvFbAdTitle == null) {
        id = R.id.tvFbAdTitle;
        break missingId;
      }

      // Arguments follow the constructor's order: rootView_, ivToggle, rootView, tvAdContent,
      // tvFbAdTitle.
      return new Mc2Messagecenter2FacebookAdLayoutBinding(rootView_, ivToggle, rootView_,
          tvAdContent, tvFbAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
