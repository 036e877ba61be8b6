package unnamed;

/**
 * Posted on the app's EventBus (by ActionClickListener4 kinds 9 and 16) to ask for a message
 * search; it carries no data.
 */
public final class SearchMsgEvent {
}
