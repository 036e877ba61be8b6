/*
 * Binds the live_create_live_record_fragment layout, whose root is a SwipeRefreshLayout. The root
 * wraps text tips, an icon, a LiveEffectFormView, a RecentLiveRecordContainer, a time selector
 * ShapeConstraintLayout and its time text. inflate creates the tree, and bind resolves the
 * children in a fixed order, returning a binding only if every lookup succeeds. The swipeRefresh
 * field is the root itself, so it and getRoot() return the same object.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.admin.live.create.ui.view.LiveEffectFormView;
import com.eltator.admin.live.create.ui.view.RecentLiveRecordContainer;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateLiveRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView dataPreviewTip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LiveEffectFormView liveRecordFormContainer;

  @NonNull
  public final TextView moreRecord;

  @NonNull
  public final TextView recentLiveTip;

  @NonNull
  public final RecentLiveRecordContainer recentRecordContainer;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ShapeConstraintLayout timeSelectContainer;

  @NonNull
  public final TextView timeTxt;

  private LiveCreateLiveRecordFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView dataPreviewTip, @NonNull ImageView ivIcon,
      @NonNull LiveEffectFormView liveRecordFormContainer, @NonNull TextView moreRecord,
      @NonNull TextView recentLiveTip, @NonNull RecentLiveRecordContainer recentRecordContainer,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ShapeConstraintLayout timeSelectContainer, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.dataPreviewTip = dataPreviewTip;
    this.ivIcon = ivIcon;
    this.liveRecordFormContainer = liveRecordFormContainer;
    this.moreRecord = moreRecord;
    this.recentLiveTip = recentLiveTip;
    this.recentRecordContainer = recentRecordContainer;
    this.swipeRefresh = swipeRefresh;
    this.timeSelectContainer = timeSelectContainer;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCreateLiveRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCreateLiveRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the SwipeRefreshLayout. The optional
    // addView then attaches it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.live_create_live_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCreateLiveRecordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id naming the view being sought. The checks run
    // dataPreviewTip, iv_icon, liveRecordFormContainer, moreRecord, recentLiveTip,
    // recentRecordContainer, timeSelectContainer, timeTxt.
    missingId: {
      id = R.id.dataPreviewTip;
      TextView dataPreviewTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.dataPreviewTip);
      if (dataPreviewTip != null) {
        // The XML id is iv_icon while the field is ivIcon.
        id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
          id = R.id.liveRecordFormContainer;
          // Found views are cast to the custom view types. A view with this id of another class
          // throws ClassCastException rather than taking the missing-id path.
          LiveEffectFormView liveRecordFormContainer = (LiveEffectFormView) ViewBindings.findChildViewById(rootView, R.id.liveRecordFormContainer);
          if (liveRecordFormContainer != null) {
            id = R.id.moreRecord;
            TextView moreRecord = (TextView) ViewBindings.findChildViewById(rootView, R.id.moreRecord);
            if (moreRecord != null) {
              id = R.id.recentLiveTip;
              TextView recentLiveTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.recentLiveTip);
              if (recentLiveTip != null) {
                id = R.id.recentRecordContainer;
                RecentLiveRecordContainer recentRecordContainer = (RecentLiveRecordContainer) ViewBindings.findChildViewById(rootView, R.id.recentRecordContainer);
                if (recentRecordContainer != null) {
                  // No lookup is made for swipeRefresh, since it is the root cast to
                  // SwipeRefreshLayout. id is left unchanged here, and a root of the wrong type
                  // throws ClassCastException.
                  SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
                  // For example, if everything up to recentRecordContainer is found but
                  // timeSelectContainer is not, id becomes R.id.timeSelectContainer and that name
                  // ends up in the message.
                  id = R.id.timeSelectContainer;
                  ShapeConstraintLayout timeSelectContainer = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.timeSelectContainer);
                  if (timeSelectContainer != null) {
                    id = R.id.timeTxt;
                    TextView timeTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeTxt);
                    if (timeTxt != null) {
                      // The root is passed twice, once as rootView and once as swipeRefresh.
                      return new LiveCreateLiveRecordFragmentBinding((SwipeRefreshLayout) rootView, dataPreviewTip, ivIcon, liveRecordFormContainer, moreRecord, recentLiveTip, recentRecordContainer, swipeRefresh, timeSelectContainer, timeTxt);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName yields the full name, such as one ending in id/timeTxt, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
