/*
 * Binds the shop header layout, which combines six of its own views with a nested title section.
 * The nested section is bound by ShopmanageSelectEpShopTitleBinding. bind resolves the views in a
 * fixed order. When it reaches the title view, it hands that view to the title binding's own bind
 * before continuing, so the whole header, including the title's children, is validated in one
 * pass. A returned binding therefore gives access to both levels through its fields.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageSelectEpShopHeadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clName;

  public final ConstraintLayout epHead;

  public final ImageView ivEpSetting;

  public final TextView ivHead;

  /**
   * Holds a full binding for the included title view rather than a plain View, so its close, more
   * and name views are reached as title.ivClose and so on.
   */
  public final ShopmanageSelectEpShopTitleBinding title;

  public final TextView tvData;

  public final TextView tvName;

  private ShopmanageSelectEpShopHeadBinding(ConstraintLayout rootView,
      ConstraintLayout clName, ConstraintLayout epHead,
      ImageView ivEpSetting, TextView ivHead,
      ShopmanageSelectEpShopTitleBinding title, TextView tvData,
      TextView tvName) {
    this.rootView = rootView;
    this.clName = clName;
    this.epHead = epHead;
    this.ivEpSetting = ivEpSetting;
    this.ivHead = ivHead;
    this.title = title;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopmanageSelectEpShopHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopmanageSelectEpShopHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true. In that
    // case a null parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.shopmanage_select_ep_shop_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopmanageSelectEpShopHeadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.ep_head;
      ConstraintLayout epHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (epHead == null) {
        break missingId;
      }

      id = R.id.iv_ep_setting;
      ImageView ivEpSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEpSetting == null) {
        break missingId;
      }

      id = R.id.iv_head;
      TextView ivHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The title view must first exist as a direct lookup result. Only then is it passed on for
      // its own children to be resolved.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Delegates to the title binding's bind, which searches inside the title view for its own
      // IDs. If one of those is missing, the failure comes from that nested call and names the
      // inner ID. The outer id variable, which still holds R.id.title, is never used in that case.
      ShopmanageSelectEpShopTitleBinding binding_title = ShopmanageSelectEpShopTitleBinding.bind(title);

      id = R.id.tv_data;
      TextView tvData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Creating the binding requires all six direct lookups plus the nested title bind to have
      // succeeded.
      return new ShopmanageSelectEpShopHeadBinding((ConstraintLayout) rootView, clName, epHead,
          ivEpSetting, ivHead, binding_title, tvData, tvName);
    }
    // Reached after a break, when id is the first outer ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
