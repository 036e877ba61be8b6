/*
 * Binds the record row of mc2_search_item_record_layout. inflate builds the views, and bind looks
 * up the head image, record text, time and user name by id, then returns a holder with direct
 * references to them. The ConstraintLayout root is stored twice: as the private root that getRoot
 * returns and as the public rootView field. If any required child is missing, bind stops at the
 * first one and reports its resource name instead of building the holder.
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
 * Binding for the {@code mc2_search_item_record_layout} layout.
 */
public final class Mc2SearchItemRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * head image of the user
   */
  @NonNull
  public final ConversationUserHead ivHead;

  /**
   * item of record container
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * text of record
   */
  @NonNull
  public final AppCompatTextView tvRecord;

  /**
   * time of record
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * name of the user
   */
  @NonNull
  public final AppCompatTextView tvUserName;

  private Mc2SearchItemRecordLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConversationUserHead ivHead, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRecord, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUserName) {
    this.root = root;
    this.ivHead = ivHead;
    this.rootView = rootView;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mc2SearchItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2SearchItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_search_item_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2SearchItemRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the id tried last, so the report names the first missing view. For example, it names
    // R.id.tvTime when ivHead and tvRecord were both found.
    missingId: {
      id = R.id.ivHead;
      ConversationUserHead ivHead = (ConversationUserHead) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root is cast between the lookups rather than found by id. A root that is not a
      // ConstraintLayout throws ClassCastException before the remaining ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvRecord;
      AppCompatTextView tvRecord = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new Mc2SearchItemRecordLayoutBinding(root, ivHead, root,
          tvRecord, tvTime, tvUserName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
