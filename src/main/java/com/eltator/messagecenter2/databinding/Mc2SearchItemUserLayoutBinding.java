/*
 * Gives typed access to the views of a user search row in mc2_search_item_user_layout: the content
 * container, head image, order number, phone, e-mail and user name. inflate creates the tree and
 * delegates to bind, which fetches the six children by id in a fixed order and casts the root to
 * ConstraintLayout. The root object fills both the private root used by getRoot and the public
 * rootView field. The first child that cannot be found stops binding, and its resource name is
 * reported.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.messagecenter2.api.widget.ConversationUserHead;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code mc2_search_item_user_layout} layout.
 */
public final class Mc2SearchItemUserLayoutBinding implements ViewBinding {
  /**
   * Same object as rootView, kept private so getRoot can return it through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * content container
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * head image of the user
   */
  @NonNull
  public final ConversationUserHead ivHead;

  /**
   * item of user container
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * order number
   */
  @NonNull
  public final AppCompatTextView tvOrderId;

  /**
   * phone
   */
  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * E-Mail
   */
  @NonNull
  public final AppCompatTextView tvUserEMail;

  /**
   * name of the user
   */
  @NonNull
  public final AppCompatTextView tvUserName;

  private Mc2SearchItemUserLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clContent, @NonNull ConversationUserHead ivHead,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvUserEMail,
      @NonNull AppCompatTextView tvUserName) {
    this.root = root;
    this.clContent = clContent;
    this.ivHead = ivHead;
    this.rootView = rootView;
    this.tvOrderId = tvOrderId;
    this.tvPhone = tvPhone;
    this.tvUserEMail = tvUserEMail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mc2SearchItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2SearchItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_search_item_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2SearchItemUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_content, ivHead, tvOrderId, tvPhone, tvUserEMail, tvUserName,
    // and id is overwritten before each one. So if tvPhone is the first absent view, the message
    // carries the name of R.id.tvPhone even when later views are also absent.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ConversationUserHead ivHead = (ConversationUserHead) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The underscore keeps the cast root apart from the rootView parameter, which the later
      // lookups still search.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUserEMail;
      AppCompatTextView tvUserEMail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserEMail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both root and rootView.
      return new Mc2SearchItemUserLayoutBinding(rootView_, clContent, ivHead,
          rootView_, tvOrderId, tvPhone, tvUserEMail, tvUserName);
    }
    // Reached only through a break, so id is the unmatched one and getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
