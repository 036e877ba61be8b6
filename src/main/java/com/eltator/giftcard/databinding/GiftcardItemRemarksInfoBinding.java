/*
 * Binds the giftcard_item_remarks_info layout. inflate creates the tree, and bind resolves
 * tv_explain, tv_remark_info and tv_title under a ShapeConstraintLayout root. A binding is
 * produced only when all three exist.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftcardItemRemarksInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvExplain;

  /**
   * Typed as EditText, unlike the other tv-prefixed fields. bind casts the found view to EditText,
   * so a plain TextView under tv_remark_info fails with ClassCastException.
   */
  @NonNull
  public final EditText tvRemarkInfo;

  @NonNull
  public final TextView tvTitle;

  private GiftcardItemRemarksInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvExplain, @NonNull EditText tvRemarkInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardItemRemarksInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardItemRemarksInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens through addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.giftcard_item_remarks_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardItemRemarksInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure path can name the first absent child. For a
    // layout missing only tv_title, the first two lookups succeed and the report names tv_title.
    int id;
    missingId: {
      id = R.id.tv_explain;
      TextView tvExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_remark_info;
      EditText tvRemarkInfo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GiftcardItemRemarksInfoBinding((ShapeConstraintLayout) rootView, tvExplain,
          tvRemarkInfo, tvTitle);
    }
    // Runs only after a break out of the block above. The null return is reached only if
    // Preconditions.fail returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
