/*
 * Binds the live_create_live_record_activity_live_record layout: a ConstraintLayout root with a
 * back image, a ShapeTextView, a RelativeLayout, a FragmentContainerView, an included error-page
 * layout, a text view named orderRbForward and a title ConstraintLayout. inflate builds the tree
 * and passes it to bind, which looks up the seven children one by one and stops at the first
 * absent one. The included error page is not kept as a raw view. bind hands the found view to
 * CommonLayoutPageErrorBinding.bind and keeps the binding it returns, so the page's own children
 * are reached through loadErrorContainer.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;
import com.eltator.common.databinding.CommonLayoutPageErrorBinding;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateLiveRecordActivityLiveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeTextView createLiveTv;

  @NonNull
  public final RelativeLayout liveCreateContainer;

  @NonNull
  public final FragmentContainerView liveRecordContainer;

  /**
   * Holds the nested binding for the included error layout, not the included view itself.
   */
  @NonNull
  public final CommonLayoutPageErrorBinding loadErrorContainer;

  @NonNull
  public final TextView orderRbForward;

  @NonNull
  public final ConstraintLayout titleContainer;

  private LiveCreateLiveRecordActivityLiveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ShapeTextView createLiveTv,
      @NonNull RelativeLayout liveCreateContainer,
      @NonNull FragmentContainerView liveRecordContainer,
      @NonNull CommonLayoutPageErrorBinding loadErrorContainer, @NonNull TextView orderRbForward,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.createLiveTv = createLiveTv;
    this.liveCreateContainer = liveCreateContainer;
    this.liveRecordContainer = liveRecordContainer;
    this.loadErrorContainer = loadErrorContainer;
    this.orderRbForward = orderRbForward;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCreateLiveRecordActivityLiveRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCreateLiveRecordActivityLiveRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the ConstraintLayout root rather than the parent.
    // When attachToParent is true, the root is added to parent, which must then not be null.
    View root = inflater.inflate(R.layout.live_create_live_record_activity_live_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCreateLiveRecordActivityLiveRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup drops out of this block to the error path. The checks run back,
    // createLiveTv, liveCreateContainer, liveRecordContainer, loadErrorContainer,
    // order_rb_forward, titleContainer, so only the first missing one is reported.
    missingId: {
      // Each id is stored before its lookup. If back through liveRecordContainer are found but
      // loadErrorContainer is not, id is R.id.loadErrorContainer on exit.
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back != null) {
        id = R.id.createLiveTv;
        ShapeTextView createLiveTv = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.createLiveTv);
        if (createLiveTv != null) {
          id = R.id.liveCreateContainer;
          RelativeLayout liveCreateContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.liveCreateContainer);
          if (liveCreateContainer != null) {
            id = R.id.liveRecordContainer;
            FragmentContainerView liveRecordContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.liveRecordContainer);
            if (liveRecordContainer != null) {
              id = R.id.loadErrorContainer;
              // Looked up as a plain View because its type comes from the included layout; it gets
              // a typed form only through the binding below.
              View loadErrorContainer = ViewBindings.findChildViewById(rootView, R.id.loadErrorContainer);
              if (loadErrorContainer != null) {
                // The include is bound before order_rb_forward is checked, so this nested bind
                // runs even when a later view turns out to be missing.
                CommonLayoutPageErrorBinding binding_loadErrorContainer = CommonLayoutPageErrorBinding.bind(loadErrorContainer);
                // The XML id uses underscores while the field is named orderRbForward.
                id = R.id.order_rb_forward;
                TextView orderRbForward = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_rb_forward);
                if (orderRbForward != null) {
                  id = R.id.titleContainer;
                  ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.titleContainer);
                  if (titleContainer != null) {
                    // The root is cast to ConstraintLayout; any other root type throws
                    // ClassCastException.
                    return new LiveCreateLiveRecordActivityLiveRecordBinding((ConstraintLayout) rootView, back, createLiveTv, liveCreateContainer, liveRecordContainer, binding_loadErrorContainer, orderRbForward, titleContainer);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Converts the last id tried into its full resource name, for example one ending in
    // id/titleContainer, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
