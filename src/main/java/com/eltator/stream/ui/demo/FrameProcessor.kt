package com.eltator.stream.ui.demo

import capture.VideoFrame
import render.RenderThread

/** Processes each captured camera frame on the camera's render thread. */
interface FrameProcessor {
    fun processFrame(frame: VideoFrame, eglInfo: RenderThread.EglEnv?)
}
