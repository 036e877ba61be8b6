package unnamed

/** Posted on the event bus when the conversation input's function area changes height (pixels). */
class InputAreaHeightEvent(val height: Int)
