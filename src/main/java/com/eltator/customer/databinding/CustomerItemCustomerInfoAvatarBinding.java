/*
 * Binds the customer_item_customer_info_avatar tree: a ConstraintLayout root holding a
 * ConversationUserHead and three TextViews. inflate creates the tree and delegates to bind, which
 * resolves the four ids in a fixed order and builds the binding only when all are present. A
 * missing id stops the lookups and is reported by name; the binding itself sets no text or image
 * on the views.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.messagecenter2.api.widget.ConversationUserHead;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerItemCustomerInfoAvatarBinding implements ViewBinding {
  /**
   * Cast from the bound view, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConversationUserHead comes from the messagecenter2 api package; bind casts the found view to
   * it, so the layout must use that class or a subclass at this id.
   */
  @NonNull
  public final ConversationUserHead customerInfoAvatarIv;

  @NonNull
  public final TextView customerInfoAvatarNickTv;

  @NonNull
  public final TextView customerInfoAvatarVipTv;

  @NonNull
  public final TextView tvBanned;

  private CustomerItemCustomerInfoAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationUserHead customerInfoAvatarIv,
      @NonNull TextView customerInfoAvatarNickTv, @NonNull TextView customerInfoAvatarVipTv,
      @NonNull TextView tvBanned) {
    this.rootView = rootView;
    this.customerInfoAvatarIv = customerInfoAvatarIv;
    this.customerInfoAvatarNickTv = customerInfoAvatarNickTv;
    this.customerInfoAvatarVipTv = customerInfoAvatarVipTv;
    this.tvBanned = tvBanned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerItemCustomerInfoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerItemCustomerInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the add happens through addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.customer_item_customer_info_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerItemCustomerInfoAvatarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error report below as soon as a view is missing.
    int id;
    missingId: {
      // The image view is looked up first and tv_banned last; if the image view and nick text are
      // found but customer_info_avatar_vip_tv is not, that id is the one reported.
      id = R.id.customer_info_avatar_iv;
      ConversationUserHead customerInfoAvatarIv =
          (ConversationUserHead) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoAvatarIv == null) {
        break missingId;
      }

      id = R.id.customer_info_avatar_nick_tv;
      TextView customerInfoAvatarNickTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoAvatarNickTv == null) {
        break missingId;
      }

      id = R.id.customer_info_avatar_vip_tv;
      TextView customerInfoAvatarVipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoAvatarVipTv == null) {
        break missingId;
      }

      id = R.id.tv_banned;
      TextView tvBanned = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBanned == null) {
        break missingId;
      }

      // All four children were found; the root cast comes last, after the lookups.
      return new CustomerItemCustomerInfoAvatarBinding((ConstraintLayout) rootView,
          customerInfoAvatarIv, customerInfoAvatarNickTv, customerInfoAvatarVipTv, tvBanned);
    }
    // The id held at the break is resolved to its resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
