/*
 * Binds the live_fragment_create layout, whose root is a ConstraintLayout, to eleven typed child
 * views: a FansIconContainer, a ShapeConstraintLayout, four image views, a ShapeTextView, three
 * AppCompatTextViews and a plain line view. The one-argument inflate delegates to the
 * three-argument one with no parent. That method inflates without attaching, optionally adds the
 * result to parent, and then calls bind, which checks every child by id in a fixed order. The
 * finished binding exposes each child as a final field. A missing id stops bind with that id's
 * resource name instead of returning a binding.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.admin.live.create.ui.view.FansIconContainer;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveFragmentCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FansIconContainer fansContainer;

  @NonNull
  public final ShapeConstraintLayout icFansBg;

  @NonNull
  public final ImageView ivSwitchBeauty;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchDefinition;

  @NonNull
  public final ImageView ivSwitchMarqueen;

  @NonNull
  public final ShapeTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvFansDec;

  @NonNull
  public final AppCompatTextView tvFansTitle;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final View vLine;

  private LiveFragmentCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FansIconContainer fansContainer, @NonNull ShapeConstraintLayout icFansBg,
      @NonNull ImageView ivSwitchBeauty, @NonNull ImageView ivSwitchCamera,
      @NonNull ImageView ivSwitchDefinition, @NonNull ImageView ivSwitchMarqueen,
      @NonNull ShapeTextView tvCreate, @NonNull AppCompatTextView tvFansDec,
      @NonNull AppCompatTextView tvFansTitle, @NonNull AppCompatTextView tvMore,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.fansContainer = fansContainer;
    this.icFansBg = icFansBg;
    this.ivSwitchBeauty = ivSwitchBeauty;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchDefinition = ivSwitchDefinition;
    this.ivSwitchMarqueen = ivSwitchMarqueen;
    this.tvCreate = tvCreate;
    this.tvFansDec = tvFansDec;
    this.tvFansTitle = tvFansTitle;
    this.tvMore = tvMore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root tag are not applied. Passing
    // false keeps the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here, because attachToRoot is
    // false. The view is attached separately below, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.live_fragment_create, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the first absent
    // view. For example, if fansContainer, ic_fans_bg and iv_switch_beauty are found but
    // iv_switch_camera is not, the message names iv_switch_camera and the later ids are never
    // checked.
    missingId: {
      id = R.id.fansContainer;
      FansIconContainer fansContainer = (FansIconContainer) ViewBindings.findChildViewById(rootView, id);
      if (fansContainer == null) {
        break missingId;
      }

      id = R.id.ic_fans_bg;
      ShapeConstraintLayout icFansBg = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (icFansBg == null) {
        break missingId;
      }

      id = R.id.iv_switch_beauty;
      ImageView ivSwitchBeauty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBeauty == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_switch_definition;
      ImageView ivSwitchDefinition = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchDefinition == null) {
        break missingId;
      }

      id = R.id.iv_switch_marqueen;
      ImageView ivSwitchMarqueen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchMarqueen == null) {
        break missingId;
      }

      id = R.id.tv_create;
      ShapeTextView tvCreate = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_fans_dec;
      AppCompatTextView tvFansDec = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansDec == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      AppCompatTextView tvFansTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. Any other root
      // class fails here with ClassCastException, even after all eleven lookups succeed.
      return new LiveFragmentCreateBinding((ConstraintLayout) rootView, fansContainer, icFansBg,
          ivSwitchBeauty, ivSwitchCamera, ivSwitchDefinition, ivSwitchMarqueen, tvCreate, tvFansDec,
          tvFansTitle, tvMore, vLine);
    }
    // Reached only by a break. The resource name of the missing id is appended to the fixed text
    // and passed to Preconditions.throwNullPointer. The null below is returned only if that call
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
