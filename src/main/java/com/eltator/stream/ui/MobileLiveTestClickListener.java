/*
 * One listener class serves two controls of MobileLiveTestActivity, with the branch chosen by the
 * action number fixed at construction. Action 0 reads the width, height, fps and bitrate fields
 * from the activity's binding and parses each as an int. If the activity's publish fragment and
 * its streamer both exist, it passes the four values to the streamer, then launches the start
 * coroutine on the main dispatcher. Every other action launches a different coroutine body with no
 * dispatcher given.
 */
package com.eltator.stream.ui;

import android.text.Editable;
import android.view.View;

import com.eltator.stream.ui.databinding.StreamActivityTestMobileLiveBinding;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import unnamed.AppConstants2;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.EmptyScope;
import unnamed.LiveStreamController;
import unnamed.ObjectUtils;
import unnamed.StringSearchKt;

public final class MobileLiveTestClickListener implements View.OnClickListener {
  /**
   * Action 0 selects the encode-and-start branch; every other value falls to the default branch.
   */
  public final int action;

  public final MobileLiveTestActivity activity;

  public MobileLiveTestClickListener(MobileLiveTestActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    // action 0 applies the entered encode parameters and starts the live stream
    switch (this.action) {
      case 0: {
        MobileLiveTestActivity activity = this.activity;
        PublishStreamFragment fragment = activity.publishFragment;
        // If the fragment or its streamer is null, the fields are neither read nor applied, but
        // the start coroutine below is still launched.
        if (fragment != null) {
          LiveStreamController streamer = fragment.streamer;
          if (streamer != null) {
            StreamActivityTestMobileLiveBinding widthBinding = activity.binding;
            // activity.binding is read again before each field, so each read has its own null
            // check. A null binding is reported as an uninitialized "binding".
            if (widthBinding == null) {
              ObjectUtils.throwUninitializedProperty("binding");
            }
            Editable widthText = widthBinding.etWidth.getText();
            // One try covers all four parses. A NumberFormatException from any of them, such as a
            // value like "3000000000" that is beyond int range, returns before setVideoParams and
            // before the coroutine launch.
            try {
            int width = Integer.parseInt(StringSearchKt.trimBlank(widthText).toString());
            StreamActivityTestMobileLiveBinding heightBinding = activity.binding;
            if (heightBinding == null) {
              ObjectUtils.throwUninitializedProperty("binding");
            }
            Editable heightText = heightBinding.etHeight.getText();
            int height = Integer.parseInt(StringSearchKt.trimBlank(heightText).toString());
            StreamActivityTestMobileLiveBinding fpsBinding = activity.binding;
            if (fpsBinding == null) {
              ObjectUtils.throwUninitializedProperty("binding");
            }
            Editable fpsText = fpsBinding.etFps.getText();
            int fps = Integer.parseInt(StringSearchKt.trimBlank(fpsText).toString());
            StreamActivityTestMobileLiveBinding bitrateBinding = activity.binding;
            if (bitrateBinding == null) {
              ObjectUtils.throwUninitializedProperty("binding");
            }
            Editable bitrateText = bitrateBinding.etBitrate.getText();
            // Arguments go in the order width, height, fps, bitrate, and the bitrate is parsed
            // inline as the last one.
            streamer.setVideoParams(width, height, fps, Integer.parseInt(StringSearchKt.trimBlank(bitrateText).toString()));
            } catch (NumberFormatException e) {
              return;
            }
          }
        }

        CoroutineDispatcher com = AppConstants2.defaultValue;
        // The start body runs on the main dispatcher that MainDispatcherLoader provides.
        CoroutineLauncher.launch(EmptyScope.INSTANCE, MainDispatcherLoader.dispatcher, null,
            new MobileLiveTestActivity$setEncodeParamAndStartLive$1(activity, null), 2);
        return;
      }
      default: {
        MobileLiveTestActivity activity = this.activity;
        // A null context is passed here, so this launch names no dispatcher, unlike action 0.
        CoroutineLauncher.launch(EmptyScope.INSTANCE, null, null,
            new MobileLiveTestActivity$onCreate$2$1(activity, null), 3);
        return;
      }
    }
  }
}
