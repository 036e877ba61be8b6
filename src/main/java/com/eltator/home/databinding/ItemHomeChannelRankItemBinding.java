/*
 * Binds one row of the channel ranking list: rank, channel name and view-amount text views inside
 * a LinearLayout root. bind treats the root itself as llOrderUndelivered, so that field and
 * getRoot return the same object. It then looks up the three text views by ID. inflate builds the
 * row from R.layout.item_home_channel_rank_item before binding it.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link com.eltator.admin.R.layout item_home_channel_rank_item}.
 *
 */
public final class ItemHomeChannelRankItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changing its visibility, background or padding affects
   * the whole row.
   */
  public final LinearLayout llOrderUndelivered;

  public final TextView tvChannel;

  public final TextView tvRank;

  public final TextView tvViewAmount;

  private ItemHomeChannelRankItemBinding(LinearLayout rootView,
      LinearLayout llOrderUndelivered, TextView tvChannel, TextView tvRank,
      TextView tvViewAmount) {
    this.rootView = rootView;
    this.llOrderUndelivered = llOrderUndelivered;
    this.tvChannel = tvChannel;
    this.tvRank = tvRank;
    this.tvViewAmount = tvViewAmount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeChannelRankItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeChannelRankItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at this point. The explicit addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_channel_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeChannelRankItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The root layout itself is the llOrderUndelivered view
      LinearLayout llOrderUndelivered = (LinearLayout) rootView;

      // The root cast just above runs before any lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException instead of reaching the missing-ID report.
      id = R.id.tv_channel;
      TextView tvChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_view_amount;
      TextView tvViewAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewAmount == null) {
        break missingId;
      }

      // The root is cast again here, so two constructor arguments refer to one LinearLayout.
      return new ItemHomeChannelRankItemBinding((LinearLayout) rootView, llOrderUndelivered,
          tvChannel, tvRank, tvViewAmount);
    }
    // Reached when a text view is absent. id names the first missing one, in the order tv_channel,
    // tv_rank, tv_view_amount.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
