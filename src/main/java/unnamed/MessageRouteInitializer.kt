/*
 * Registers the message-center screens by mapping route paths to class names on a registry, which
 * must be a UriRouter or the cast throws ClassCastException. Only the messagecenter and
 * conversation_list2 routes carry a PrivilegeRouteInterceptor, built with 4. The main message
 * fragment is the one route registered through a RouteTarget object instead of a plain class name.
 */
package unnamed

class MessageRouteInitializer : ResultSink {

    override fun register(registry: RouteRegistry) {
        with(registry as UriRouter) {
            register("/activity/message/conversation", "com.eltator.messagecenter2.inbox.InboxConversationActivity")
            register("/fragment/message/search", "com.eltator.messagecenter2.inbox.search.InboxSearchMsgActivity")
            register("/activity/message/conversation_list", "com.eltator.messagecenter2.inbox.InboxConversationListActivity")
            register("/activity/messagecenter", "com.eltator.messagecenter2.ui.MessageActivity",
                PrivilegeRouteInterceptor(4))
            register("/activity/message/conversation2", "com.eltator.messagecenter2.ui.ConversationActivity")
            register("/activity/message/conversation_list2", "com.eltator.messagecenter2.ui.ConversationListActivity",
                PrivilegeRouteInterceptor(4))

            register("/fragment/message2/main",
                RouteTarget("com.eltator.messagecenter2.ui.MessageFragment"))
            register("/activity/message/notice/setting", "com.eltator.messagecenter2.noticecenter.ui.NoticeSettingsActivity")
            register("/activity/message/notice/main", "com.eltator.messagecenter2.noticecenter.ui.NoticeCenterActivity")
            register("/fragment/message/search2", "com.eltator.messagecenter2.search.SearchMsgActivity")
        }
    }
}
