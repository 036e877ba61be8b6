/*
 * Binds the live_fragment_setting layout, rooted in a ConstraintLayout, to three children: a
 * RelativeLayout container, a RecyclerView and a ShapeTextView. inflate inflates the layout
 * without attaching it, adds the root to parent only when attachToParent is true, and then calls
 * bind to find the three children by id. bind returns a full binding or reports the first id it
 * cannot find.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveFragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout liveCreateContainer;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final ShapeTextView tvCreate;

  private LiveFragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout liveCreateContainer, @NonNull RecyclerView rvSetting,
      @NonNull ShapeTextView tvCreate) {
    this.rootView = rootView;
    this.liveCreateContainer = liveCreateContainer;
    this.rvSetting = rvSetting;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_setting, parent, false);
    // Adding here rather than through inflate keeps root pointing at the inflated layout. A null
    // parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order liveCreateContainer, rv_setting, tv_create, and id keeps the id
    // being searched. So if rv_setting is missing, the message names rv_setting and tv_create is
    // never searched for.
    missingId: {
      id = R.id.liveCreateContainer;
      RelativeLayout liveCreateContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveCreateContainer == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.tv_create;
      ShapeTextView tvCreate = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new LiveFragmentSettingBinding((ConstraintLayout) rootView, liveCreateContainer,
          rvSetting, tvCreate);
    }
    // The missing id's resource name is appended to the message passed to
    // Preconditions.throwNullPointer. The null after it is returned only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
