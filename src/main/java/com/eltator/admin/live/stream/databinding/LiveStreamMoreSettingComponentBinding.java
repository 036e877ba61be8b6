/*
 * Binds the more-settings component layout: a ShapeLinearLayout root holding a LiveIndicateView
 * and a RecyclerView list. Callers obtain it through inflate, which builds the layout and passes
 * the root to bind, or through bind on an existing root. bind looks up the two children in order.
 * At the first absent one, it reports that child's resource name through Errors.fail rather than
 * building the object.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.admin.live.stream.ui.view.LiveIndicateView;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveStreamMoreSettingComponentBinding implements ViewBinding {
  /**
   * getRoot returns this as a ShapeLinearLayout, so callers reach that type without a cast.
   */
  private final ShapeLinearLayout rootView;

  public final LiveIndicateView indicate;

  public final RecyclerView moreFunctionList;

  private LiveStreamMoreSettingComponentBinding(ShapeLinearLayout rootView,
      LiveIndicateView indicate, RecyclerView moreFunctionList) {
    this.rootView = rootView;
    this.indicate = indicate;
    this.moreFunctionList = moreFunctionList;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static LiveStreamMoreSettingComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveStreamMoreSettingComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView needs it to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.live_stream_more_setting_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveStreamMoreSettingComponentBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so the error path names whichever of indicate or
    // more_function_list was not found first.
    missingId: {
      id = R.id.indicate;
      // Searches below the root only. A view with this ID but of another class makes the cast
      // throw instead of breaking out.
      LiveIndicateView indicate = (LiveIndicateView) ViewBindings.findChildViewById(rootView, R.id.indicate);
      if (indicate == null) {
        break missingId;
      }

      id = R.id.more_function_list;
      RecyclerView moreFunctionList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.more_function_list);
      if (moreFunctionList == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after both children were found.
      return new LiveStreamMoreSettingComponentBinding((ShapeLinearLayout) rootView, indicate,
          moreFunctionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Errors.fail returns, giving the caller null.
    return null;
  }
}
