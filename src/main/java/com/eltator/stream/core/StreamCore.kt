package com.eltator.stream.core

/** The publish control under the name the room-entry listener reaches the engine by. */
typealias StreamCore = StreamPublishControl
