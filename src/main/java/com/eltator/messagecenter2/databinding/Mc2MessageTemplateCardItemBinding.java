/*
 * Binds a template card item: a ConstraintLayout root with two ImageViews, several plain Views, a
 * background ConstraintLayout, a ViewPager2 and a nested quote layout. bind resolves eight
 * children by id in declaration order and stops at the first one missing. It reports that id
 * through Preconditions.fail, followed by a return of null. The quote child is not stored as a raw
 * view. It is wrapped in its own Mc2QuoteLayoutBinding, so callers reach its contents through that
 * nested binding.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageTemplateCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View leftView;

  /**
   * Holds a binding for the included quote layout rather than the view itself, built from the view
   * found under R.id.quote.
   */
  @NonNull
  public final Mc2QuoteLayoutBinding quote;

  @NonNull
  public final ConstraintLayout quoteBg;

  @NonNull
  public final View rightView;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager2 viewPager;

  private Mc2MessageTemplateCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull View leftView,
      @NonNull Mc2QuoteLayoutBinding quote, @NonNull ConstraintLayout quoteBg,
      @NonNull View rightView, @NonNull View viewBackground, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.leftView = leftView;
    this.quote = quote;
    this.quoteBg = quoteBg;
    this.rightView = rightView;
    this.viewBackground = viewBackground;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageTemplateCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageTemplateCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is a separate step,
    // so inflate returns the new root and never the parent.
    View root = inflater.inflate(R.layout.mc2_message_template_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageTemplateCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left);
      if (ivLeft == null) {
        id = R.id.iv_left;
        break missingId;
      }

      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right);
      if (ivRight == null) {
        id = R.id.iv_right;
        break missingId;
      }

      View leftView = ViewBindings.findChildViewById(rootView, R.id.left_view);
      if (leftView == null) {
        id = R.id.left_view;
        break missingId;
      }

      // Fetched as a plain View because it is handed straight to Mc2QuoteLayoutBinding.bind and
      // not kept as a view.
      View quote = ViewBindings.findChildViewById(rootView, R.id.quote);
      if (quote == null) {
        id = R.id.quote;
        break missingId;
      }
      // The nested binding is created at this point in the sequence, before quoteBg and the
      // remaining ids are looked up.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      ConstraintLayout quoteBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.quoteBg);
      if (quoteBg == null) {
        id = R.id.quoteBg;
        break missingId;
      }

      View rightView = ViewBindings.findChildViewById(rootView, R.id.right_view);
      if (rightView == null) {
        id = R.id.right_view;
        break missingId;
      }

      View viewBackground = ViewBindings.findChildViewById(rootView, R.id.view_background);
      if (viewBackground == null) {
        id = R.id.view_background;
        break missingId;
      }

      // This is the last lookup. If only view_pager is absent, the seven views already found are
      // discarded and only R.id.view_pager is reported.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      return new Mc2MessageTemplateCardItemBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          leftView, binding_quote, quoteBg, rightView, viewBackground, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
