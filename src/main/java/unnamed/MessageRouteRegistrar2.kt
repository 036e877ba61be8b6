package unnamed

import com.eltator.messagecenter2.inbox.InboxConversationRouterInterceptor

/**
 * The conversation deep link that the chat list opens after merging ("shoplineadmin://message/<id>"):
 * InboxConversationRouterInterceptor loads the conversation <id> before the screen opens.
 */
class MessageRouteRegistrar2 : ItemProvider {
    override fun register(registry: RouteRegistry) {
        (registry as PatternRouteRegistry).addPatternAnnotation(
            "shoplineadmin://message/.*",
            "com.eltator.messagecenter2.inbox.InboxConversationActivity",
            InboxConversationRouterInterceptor()
        )
    }
}
