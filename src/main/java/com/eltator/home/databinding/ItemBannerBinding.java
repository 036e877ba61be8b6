/*
 * Binds the item_banner layout: a ConstraintLayout root with one TextView, bannerTitle. The
 * inflate overloads feed the inflated view into bind. bind finds bannerTitle under the root and
 * builds the holder, or reports that id by resource name if it is absent.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used for layout params only. attachToParent
    // then triggers a manual addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.banner_title;
      // The lookup searches beneath the root and skips the root itself. The cast expects
      // banner_title to be a TextView or a subclass.
      TextView bannerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.banner_title);
      if (bannerTitle == null) {
        break missingId;
      }

      // The root is cast only after bannerTitle is found, so a non-ConstraintLayout root surfaces
      // as a ClassCastException here.
      return new ItemBannerBinding((ConstraintLayout) rootView, bannerTitle);
    }
    // Only the break reaches this point, so id is R.id.banner_title.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // This line runs only if Preconditions.fail returns normally.
    return null;
  }
}
