/*
 * Inflates or wraps the fragment_live_unbind layout and hands back typed references to its five
 * required child views plus its ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the binding only when all five are
 * present. Callers then read the public final fields directly. A binding never changes after
 * construction, so it stays tied to the one view tree it was bound to.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveUnbindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindGuideTv;

  @NonNull
  public final TextView bindTipsTv;

  @NonNull
  public final ShapeTextView copyTv;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final TextView linkTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private FragmentLiveUnbindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindGuideTv, @NonNull TextView bindTipsTv,
      @NonNull ShapeTextView copyTv, @NonNull AppCompatImageView emptyImg,
      @NonNull TextView linkTv) {
    this.rootView = rootView;
    this.bindGuideTv = bindGuideTv;
    this.bindTipsTv = bindTipsTv;
    this.copyTv = copyTv;
    this.emptyImg = emptyImg;
    this.linkTv = linkTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the view
    // detached. Attaching is done separately below, so bind always receives the layout's own root.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveUnbindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bindGuideTv;
      TextView bindGuideTv = (TextView) ViewBindings.findChildViewById(rootView,R.id.bindGuideTv);
      if (bindGuideTv == null) {
        break missingId;
      }

      id = R.id.bindTipsTv;
      TextView bindTipsTv = (TextView) ViewBindings.findChildViewById(rootView,R.id.bindTipsTv);
      if (bindTipsTv == null) {
        break missingId;
      }

      id = R.id.copyTv;
      ShapeTextView copyTv = (ShapeTextView) ViewBindings.findChildViewById(rootView,R.id.copyTv);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      AppCompatImageView emptyImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView,R.id.emptyImg);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.linkTv;
      TextView linkTv = (TextView) ViewBindings.findChildViewById(rootView,R.id.linkTv);
      if (linkTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException.
      return new FragmentLiveUnbindBinding((ConstraintLayout) rootView, bindGuideTv, bindTipsTv,
          copyTv, emptyImg, linkTv);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
