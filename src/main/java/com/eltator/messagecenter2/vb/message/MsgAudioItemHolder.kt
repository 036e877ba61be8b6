package com.eltator.messagecenter2.vb.message

/** The audio message row helper under the name its extensions (bindAudioWidth...) use. */
typealias MsgAudioItemHolder = unnamed.AudioMessageBinder
