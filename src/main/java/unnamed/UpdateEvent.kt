package unnamed

/** Posted on the event bus when the app's texts were replaced by a freshly loaded language pack. */
class UpdateEvent
