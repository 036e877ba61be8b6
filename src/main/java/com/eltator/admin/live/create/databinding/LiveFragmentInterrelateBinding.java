/*
 * Binds the live_fragment_interrelate layout, rooted in a ConstraintLayout, to seven children: a
 * FansIconContainer, a ShapeConstraintLayout, a ShapeTextView, three AppCompatTextViews and a
 * plain line view. The no-parent inflate delegates to the three-argument form. That form inflates
 * without attaching, adds the root to parent when asked, and hands the root to bind. bind checks
 * each id in a fixed order and either returns a complete binding or stops at the first id it
 * cannot find.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class LiveFragmentInterrelateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FansIconContainer fansContainer;

  @NonNull
  public final ShapeConstraintLayout icFansBg;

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

  private LiveFragmentInterrelateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FansIconContainer fansContainer, @NonNull ShapeConstraintLayout icFansBg,
      @NonNull ShapeTextView tvCreate, @NonNull AppCompatTextView tvFansDec,
      @NonNull AppCompatTextView tvFansTitle, @NonNull AppCompatTextView tvMore,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.fansContainer = fansContainer;
    this.icFansBg = icFansBg;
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
  public static LiveFragmentInterrelateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root gets no layout parameters from a parent and is not
    // attached anywhere. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentInterrelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. With true it would return
    // parent, and bind would then cast parent and search from it.
    View root = inflater.inflate(R.layout.live_fragment_interrelate, parent, false);
    // attachToParent true may be combined only with a non-null parent; otherwise addView is
    // invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentInterrelateBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried as fansContainer, ic_fans_bg, tv_create, tv_fans_dec, tv_fans_title,
    // tv_more, v_line. Because id is set before each search, a break leaves id at the first
    // missing one. So with tv_create absent, the message names tv_create even if tv_more is also
    // absent.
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

      // The root must be a ConstraintLayout for this cast to succeed. The seven children have
      // already been found and are passed in lookup order.
      return new LiveFragmentInterrelateBinding((ConstraintLayout) rootView, fansContainer, icFansBg,
          tvCreate, tvFansDec, tvFansTitle, tvMore, vLine);
    }
    // Only a break reaches here. The null below is returned only if Preconditions.throwNullPointer
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
