/*
 * Binds the shared frame of a sent message: the body container, a sender name line, the source
 * label, time and file notice, and two status views, one for the send state and one for the WA
 * message state. Callers inflate through the two inflate methods or pass an existing root to bind.
 * bind resolves nine child IDs one after another and constructs the binding only when all nine are
 * present. The first missing ID ends the lookups and is reported by resource name through
 * Preconditions.throwNullPointer.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.messagecenter2.view.MessageSendStateView;
import com.eltator.messagecenter2.view.WaMessageStateView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes ten views in total: the private root plus nine public children fixed at construction.
 */
public final class Mc2MessageLayoutBaseSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * LinearLayout under ll_name_title; it is looked up separately from tv_sender_name, and each
   * must exist on its own.
   */
  @NonNull
  public final LinearLayout llNameTitle;

  @NonNull
  public final Guideline messagecenterGuideline;

  @NonNull
  public final TextView msgFileNotice;

  @NonNull
  public final TextView msgTime;

  /**
   * Custom MessageSendStateView; its behaviour is defined elsewhere, and this class only requires
   * it to be present with this type.
   */
  @NonNull
  public final MessageSendStateView sendState;

  @NonNull
  public final TextView tvMsgSource;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Second status view, of type WaMessageStateView, bound independently from sendState; both are
   * required.
   */
  @NonNull
  public final WaMessageStateView waMsgState;

  private Mc2MessageLayoutBaseSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llNameTitle,
      @NonNull Guideline messagecenterGuideline, @NonNull TextView msgFileNotice,
      @NonNull TextView msgTime, @NonNull MessageSendStateView sendState,
      @NonNull TextView tvMsgSource, @NonNull TextView tvSenderName,
      @NonNull WaMessageStateView waMsgState) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llNameTitle = llNameTitle;
    this.messagecenterGuideline = messagecenterGuideline;
    this.msgFileNotice = msgFileNotice;
    this.msgTime = msgTime;
    this.sendState = sendState;
    this.tvMsgSource = tvMsgSource;
    this.tvSenderName = tvSenderName;
    this.waMsgState = waMsgState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageLayoutBaseSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageLayoutBaseSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false; it is
    // added to parent by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mc2_message_layout_base_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageLayoutBaseSendBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    // Lookups run in the same order as the fields; reordering only changes which missing ID is
    // reported first when several are absent.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_name_title;
      LinearLayout llNameTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNameTitle == null) {
        break missingId;
      }

      id = R.id.messagecenter_guideline;
      Guideline messagecenterGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (messagecenterGuideline == null) {
        break missingId;
      }

      id = R.id.msg_file_notice;
      TextView msgFileNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgFileNotice == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.send_state;
      // Casting to the custom view class fails with ClassCastException if the layout uses another
      // view type under send_state.
      MessageSendStateView sendState = (MessageSendStateView) ViewBindings.findChildViewById(rootView, id);
      if (sendState == null) {
        break missingId;
      }

      id = R.id.tv_msg_source;
      TextView tvMsgSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSource == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.wa_msg_state;
      // Last lookup: reaching the return below means all nine IDs resolved.
      WaMessageStateView waMsgState = (WaMessageStateView) ViewBindings.findChildViewById(rootView, id);
      if (waMsgState == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order; swapping two TextViews such as
      // tvMsgSource and tvSenderName would still compile but bind the wrong views.
      return new Mc2MessageLayoutBaseSendBinding((ConstraintLayout) rootView, flContainer,
          llNameTitle, messagecenterGuideline, msgFileNotice, msgTime, sendState, tvMsgSource,
          tvSenderName, waMsgState);
    }
    // Resolves the numeric ID of the first failed lookup into a name such as that of
    // R.id.wa_msg_state.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
