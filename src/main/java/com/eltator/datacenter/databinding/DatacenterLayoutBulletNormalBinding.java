/*
 * Binds the datacenter_layout_bullet_normal layout, a ConstraintLayout root holding the TextViews
 * tv_time and tv_user. bind looks up tv_time and then tv_user and produces an instance only when
 * both exist. The inflate overloads inflate the layout and delegate to bind.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterLayoutBulletNormalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvTime;

  public final TextView tvUser;

  private DatacenterLayoutBulletNormalBinding(ConstraintLayout rootView, TextView tvTime,
      TextView tvUser) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes any View. The root is cast to ConstraintLayout only after both lookups succeed, so a
   * missing ID is reported before a wrong root type.
   */
  public static DatacenterLayoutBulletNormalBinding bind(View rootView) {
    TextView tvTime;
    TextView tvUser;
    int id;
    missingId: {
      id = R.id.tv_time;
      tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      tvUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new DatacenterLayoutBulletNormalBinding((ConstraintLayout) rootView, tvTime, tvUser);
    }
    // Entered only through a break. If tv_time is absent, tv_user is never looked up and the
    // message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static DatacenterLayoutBulletNormalBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static DatacenterLayoutBulletNormalBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. When it is true, addView on a null parent
    // fails.
    View root = layoutInflater.inflate(R.layout.datacenter_layout_bullet_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
