/*
 * Binds the views of the sent audio message layout to final fields, among them an AudioWaveView, a
 * ProgressBar and a nested quote binding. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and creates the instance only when
 * none is missing; getRoot then returns that same root.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.messagecenter2.view.AudioWaveView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutSendAudioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView playIv;

  /**
   * The quote child is exposed through its own binding, not as a plain view.
   */
  @NonNull
  public final Mc2QuoteLayoutBinding quote;

  @NonNull
  public final View quoteBg;

  @NonNull
  public final AudioWaveView waveView;

  private Mc2MessageLayoutSendAudioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull TextView audioTime, @NonNull ProgressBar loading,
      @NonNull ImageView playIv, @NonNull Mc2QuoteLayoutBinding quote, @NonNull View quoteBg,
      @NonNull AudioWaveView waveView) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioTime = audioTime;
    this.loading = loading;
    this.playIv = playIv;
    this.quote = quote;
    this.quoteBg = quoteBg;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageLayoutSendAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageLayoutSendAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root; the optional parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.mc2_message_layout_send_audio_item, parent, false);
    // Attaching calls parent.addView, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageLayoutSendAudioItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.audioLayout;
      // Each step records its id before the lookup. If audioLayout is found but audioTime is not,
      // the break leaves id at R.id.audioTime, and that is the id reported.
      LinearLayout audioLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.audioLayout);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioTime;
      TextView audioTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.audioTime);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.playIv;
      ImageView playIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.playIv);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.quote;
      View quote = ViewBindings.findChildViewById(rootView, R.id.quote);
      if (quote == null) {
        break missingId;
      }
      // The nested binding is built as soon as the quote view exists, before quoteBg and waveView
      // are checked.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, R.id.quoteBg);
      if (quoteBg == null) {
        break missingId;
      }

      id = R.id.waveView;
      // Cast to AudioWaveView; a different view class under this id throws ClassCastException.
      AudioWaveView waveView = (AudioWaveView) ViewBindings.findChildViewById(rootView, R.id.waveView);
      if (waveView == null) {
        break missingId;
      }

      return new Mc2MessageLayoutSendAudioItemBinding((ConstraintLayout) rootView, audioLayout,
          audioTime, loading, playIv, binding_quote, quoteBg, waveView);
    }
    // Only reached through a break; the resource name of the stored id makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
