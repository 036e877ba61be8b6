/*
 * A two-argument callback that takes a video parse task and its parse result and binds them into
 * the video item held by this action. It does not bind on the calling thread. It launches a
 * coroutine in an empty scope on the main dispatcher with default start, so invoke returns before
 * the views change.
 */
package com.eltator.messagecenter2.vb.message;

import com.eltator.common.util.VideoParseManager;
import com.eltator.messagecenter2.databinding.McMessageLayoutVideoItemBinding;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import unnamed.EmptyScope;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;
import unnamed.VideoItemBinder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VideoParseAction implements TwoArgFunction {

    public final McMessageLayoutVideoItemBinding videoBinding;

    public VideoParseAction(McMessageLayoutVideoItemBinding videoBinding) {
        this.videoBinding = videoBinding;
    }

    @Override
    public final Object invoke(Object taskValue, Object infoValue) {
        // Both arguments are cast without checks, so the task must come first and the info second,
        // or a ClassCastException is thrown.
        VideoParseManager.TaskInfo task = (VideoParseManager.TaskInfo) taskValue;
        VideoParseManager.VideoParseInfo info = (VideoParseManager.VideoParseInfo) infoValue;
        // Show the parsed video on the main thread
        BuildersKt.launch(
                EmptyScope.INSTANCE,
                MainDispatcherLoader.dispatcher,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    // The lambda captures the binding, task and info, and the binding happens only
                    // when the coroutine runs on the main dispatcher.
                    BindParsedVideoKt.bindParsedVideo(VideoItemBinder.INSTANCE, videoBinding, task, info);
                    return kotlin.Unit.INSTANCE;
                }
        );
        // The result does not depend on the launched job, which may still be pending at this
        // point.
        return UnitValue.INSTANCE;
    }
}
