/*
 * View binding for mc2_activity_template_detail, whose root view is itself a
 * FragmentContainerView. inflate builds the view, adds it to the parent when asked, and then hands
 * it to bind.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

/**
 * Binding for the template detail activity: its root is the container of the detail fragment.
 */
public final class Mc2ActivityTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentLayout;

  private Mc2ActivityTemplateDetailBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
    // The layout has no child views, so fragmentLayout and the root are the same object.
    this.fragmentLayout = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view can take layout params from parent while the
    // add happens only in the explicit step below.
    View root = inflater.inflate(R.layout.mc2_activity_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2ActivityTemplateDetailBinding bind(@NonNull View rootView) {
    // A root view that is not a FragmentContainerView fails this cast with a ClassCastException.
    return new Mc2ActivityTemplateDetailBinding((FragmentContainerView) rootView);
  }
}
