/*
 * Binds the live_fragment_create_select layout, rooted in a ConstraintLayout, to five children: a
 * plain view, a MagicIndicator, two AppCompatImageViews and a ViewPager2. inflate inflates without
 * attaching, adds the root to parent only on request, and passes the root to bind. bind looks up
 * each child by id in order. Either all five are found and a binding is built, or the first
 * missing id is reported by its resource name.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.eltator.admin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveFragmentCreateSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fakeView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ViewPager2 viewPager2;

  private LiveFragmentCreateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeView, @NonNull MagicIndicator indicator,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.fakeView = fakeView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCreateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCreateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_create_select, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. The
    // one-argument inflate avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCreateSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the absent view. With
    // fakeView present and indicator missing, the message ends in the resource name of
    // R.id.indicator. Each typed lookup also needs the found view to be of that class, or the cast
    // throws ClassCastException.
    missingId: {
      id = R.id.fakeView;
      View fakeView = ViewBindings.findChildViewById(rootView, id);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is cast here, so bind accepts only a root that is a ConstraintLayout, even though
      // its parameter is a plain View.
      return new LiveFragmentCreateSelectBinding((ConstraintLayout) rootView, fakeView, indicator,
          ivBack, ivClose, viewPager2);
    }
    // The null return below is reached only if Preconditions.throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
