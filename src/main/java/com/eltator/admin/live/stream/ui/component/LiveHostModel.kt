package com.eltator.admin.live.stream.ui.component

import unnamed.Resolution

/** The live a stream screen hosts: its data, once known. */
class LiveHostModel(val liveData: LiveHostData?)

/** The hosted live's stream settings: the video resolution, once known. */
class LiveHostData(val resolution: Resolution?)

/** The size turned to landscape: the longer side as the width, e.g. 720x1280 -> 1280x720. */
fun Resolution.toLandscapeSize(): Resolution =
    if (width >= height) this else Resolution(height, width)
