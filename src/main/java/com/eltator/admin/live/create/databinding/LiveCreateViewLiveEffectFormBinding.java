/*
 * Binds the nine id-bearing children of the live_create_view_live_effect_form layout: two plain
 * divider views and seven text views. inflate adds the layout into a non-null parent and binds
 * that parent, so the parent doubles as the root. bind looks up the children one at a time in a
 * fixed order. It either builds the binding with all nine or reports the first missing id, so a
 * binding with absent views is never returned.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveCreateViewLiveEffectFormBinding implements ViewBinding {
  private final View rootView;

  public final View downDividerLine;

  public final TextView keyWordSaleCount;

  public final TextView tvCommentCount;

  public final TextView tvCommentCountTip;

  public final TextView tvCommentWordCount;

  public final TextView tvCommentWordCountTips;

  public final TextView tvOrderCount;

  public final TextView tvOrderCountTips;

  public final View upDividerLine;

  private LiveCreateViewLiveEffectFormBinding(View rootView, View downDividerLine,
      TextView keyWordSaleCount, TextView tvCommentCount, TextView tvCommentCountTip,
      TextView tvCommentWordCount, TextView tvCommentWordCountTips, TextView tvOrderCount,
      TextView tvOrderCountTips, View upDividerLine) {
    this.rootView = rootView;
    this.downDividerLine = downDividerLine;
    this.keyWordSaleCount = keyWordSaleCount;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountTip = tvCommentCountTip;
    this.tvCommentWordCount = tvCommentWordCount;
    this.tvCommentWordCountTips = tvCommentWordCountTips;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountTips = tvOrderCountTips;
    this.upDividerLine = upDividerLine;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LiveCreateViewLiveEffectFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    // inflate returns nothing useful here, so the children are found by searching parent. parent
    // must be non-null, which the check above enforces before any inflation happens.
    inflater.inflate(R.layout.live_create_view_live_effect_form, parent);
    return bind(parent);
  }

  public static LiveCreateViewLiveEffectFormBinding bind(View rootView) {
    int id;
    // The search order below, from downDividerLine to upDividerLine, decides which id is reported
    // when several are absent. If both keyWordSaleCount and tvOrderCount are missing, only
    // keyWordSaleCount is named, because the first break ends the block.
    missingId: {
      // Plain View lookups skip the cast, so the two divider entries accept any view class. The
      // text entries must be TextView or a subclass, or the cast throws ClassCastException.
      id = R.id.downDividerLine;
      View downDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (downDividerLine == null) {
        break missingId;
      }

      id = R.id.keyWordSaleCount;
      TextView keyWordSaleCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyWordSaleCount == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentCountTip;
      TextView tvCommentCountTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCountTip == null) {
        break missingId;
      }

      id = R.id.tvCommentWordCount;
      TextView tvCommentWordCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentWordCount == null) {
        break missingId;
      }

      id = R.id.tvCommentWordCountTips;
      TextView tvCommentWordCountTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentWordCountTips == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrderCountTips;
      TextView tvOrderCountTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountTips == null) {
        break missingId;
      }

      id = R.id.upDividerLine;
      View upDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (upDividerLine == null) {
        break missingId;
      }

      return new LiveCreateViewLiveEffectFormBinding(rootView, downDividerLine, keyWordSaleCount,
          tvCommentCount, tvCommentCountTip, tvCommentWordCount, tvCommentWordCountTips,
          tvOrderCount, tvOrderCountTips, upDividerLine);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // the package:type/name form used in the message passed to Preconditions.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returned only if that call does not throw.
    return null;
  }
}
