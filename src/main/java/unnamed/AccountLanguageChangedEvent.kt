package unnamed

/** Posted on the event bus when the account's language was changed and loaded. */
class AccountLanguageChangedEvent
