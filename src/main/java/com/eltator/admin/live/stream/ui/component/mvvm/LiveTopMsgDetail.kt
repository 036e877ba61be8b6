package com.eltator.admin.live.stream.ui.component.mvvm

/** A message pinned to the top of the live's message list (no fields are read by the app). */
class LiveTopMsgDetail
