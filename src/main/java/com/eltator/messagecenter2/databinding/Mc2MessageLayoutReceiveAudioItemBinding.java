/*
 * Binds mc2_message_layout_receive_audio_item: a ConstraintLayout root with a LinearLayout, a time
 * text, a progress bar, a play image, an AudioWaveView, a nested quote layout and a quote
 * background. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * these seven children in order, wraps the quote child in Mc2QuoteLayoutBinding, and builds the
 * instance only once all are present. A missing child ends binding with a message naming its
 * resource.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.messagecenter2.view.AudioWaveView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutReceiveAudioItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout audioLayout;

  public final TextView audioTime;

  public final ProgressBar loading;

  public final ImageView playIv;

  public final Mc2QuoteLayoutBinding quote;

  public final View quoteBg;

  /**
   * A custom view from the message center's view package, found by id in the same way as the
   * platform widgets.
   */
  public final AudioWaveView waveView;

  /**
   * Private; bind supplies every argument only after each has been found non-null.
   */
  private Mc2MessageLayoutReceiveAudioItemBinding(ConstraintLayout rootView,
      LinearLayout audioLayout, TextView audioTime, ProgressBar loading,
      ImageView playIv, Mc2QuoteLayoutBinding quote, View quoteBg,
      AudioWaveView waveView) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Mc2MessageLayoutReceiveAudioItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageLayoutReceiveAudioItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mc2_message_layout_receive_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose subtree has audioLayout, audioTime,
   * loading, playIv, quote, quoteBg and waveView with matching types.
   */
  public static Mc2MessageLayoutReceiveAudioItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.audioLayout;
      LinearLayout audioLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioTime;
      TextView audioTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.playIv;
      ImageView playIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.quote;
      View quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }
      // The nested quote binding is made before quoteBg and waveView are checked, so an exception
      // from it surfaces first.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, id);
      if (quoteBg == null) {
        break missingId;
      }

      id = R.id.waveView;
      // A view with this id but of another class throws ClassCastException here instead of the
      // missing-view error.
      AudioWaveView waveView = (AudioWaveView) ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root cast comes last, after all seven lookups succeed.
      return new Mc2MessageLayoutReceiveAudioItemBinding((ConstraintLayout) rootView, audioLayout,
          audioTime, loading, playIv, binding_quote, quoteBg, waveView);
    }
    // id holds the last lookup tried, so only the first missing view in the order above is named.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
