/*
 * Turns the mc2_fragment_media layout into typed references to its views. inflate builds the tree
 * and passes it to bind. bind takes the root itself as clRoot and then finds five required
 * children by id, stopping at the first one that is absent. getRoot and clRoot return the same
 * ConstraintLayout.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMediaCount;

  @NonNull
  public final TextView tvMediaDesc;

  private Mc2FragmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RecyclerView rvMedia,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvDelete, @NonNull TextView tvMediaCount,
      @NonNull TextView tvMediaDesc) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rvMedia = rvMedia;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvMediaCount = tvMediaCount;
    this.tvMediaDesc = tvMediaDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens explicitly below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mc2_fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2FragmentMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup so that a break leaves it holding the first absent id. For
    // example, if tv_delete is missing, rv_media and title_bar pass, the tv_delete check breaks,
    // and tv_media_count is never looked up.
    missingId: {
      // findChildViewById searches only below the root, so the root has to be taken directly and
      // cannot be found by id. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rv_media;
      RecyclerView rvMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_media_count;
      TextView tvMediaCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCount == null) {
        break missingId;
      }

      id = R.id.tv_media_desc;
      TextView tvMediaDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaDesc == null) {
        break missingId;
      }

      // Both root arguments are the same object, already checked by the earlier cast.
      return new Mc2FragmentMediaBinding((ConstraintLayout) rootView, clRoot, rvMedia, titleBar,
          tvDelete, tvMediaCount, tvMediaDesc);
    }
    // The id is turned into its resource name for the failure message. The null return runs only
    // if throwNullPointer returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
