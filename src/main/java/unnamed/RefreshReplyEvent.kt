package unnamed

/** The quick replies changed; the lists that show them load them again. */
class RefreshReplyEvent
