/*
 * Binds a card entry laid out in a ConstraintLayout with a ShapeableImageView, a LinearLayout
 * named llButtons and two TextViews. inflate builds the view tree from the layout resource and
 * passes it to bind. bind finds image_view, ll_buttons, tv_content and tv_name in that order, and
 * all four must exist. The first absent one is named through Preconditions.fail, and bind then
 * returns null instead of a binding.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageTemplateCardItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private Mc2MessageTemplateCardItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout llButtons,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llButtons = llButtons;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageTemplateCardItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageTemplateCardItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_message_template_card_item_item, parent, false);
    // Attaching happens only after inflation, through addView, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageTemplateCardItemItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Each cast assumes the layout declares the matching widget type. A view under image_view
      // that is not a ShapeableImageView raises ClassCastException.
      ShapeableImageView imageView =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        id = R.id.image_view;
        break missingId;
      }

      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_buttons);
      if (llButtons == null) {
        id = R.id.ll_buttons;
        break missingId;
      }

      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      return new Mc2MessageTemplateCardItemItemBinding((ConstraintLayout) rootView, imageView,
          llButtons, tvContent, tvName);
    }
    // Reached only through the break, with id holding the first missing view's id. For example, it
    // is R.id.tv_content when image_view and ll_buttons were found but tv_content was not.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
