package unnamed

/** The item of a plain placeholder row (drawn by [PlaceholderDelegate]); it carries nothing. */
class PlaceHolder
