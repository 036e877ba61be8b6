/*
 * Data class of 26 properties in which only assignStaffId, unreadCount and state can be
 * reassigned. Its toString is written out by hand and lists every property in declaration order.
 */
package unnamed

/**
 * The generated equals, hashCode and copy cover all 26 constructor properties, including the three
 * vars. Changing one after the object is placed in a HashSet or used as a map key leaves it in the
 * wrong bucket.
 */
data class DbConversation(
    val id: String,
    val type: String,
    val channelId: String,
    val lastMessageId: String,
    val thirdUserId: String?,
    val userId: String?,
    val platformUserId: String?,
    val userName: String,
    val userAvatar: String,
    var assignStaffId: String,
    val lastMessageContent: String,
    val fileName: String?,
    val lastMessageType: String,
    val lastMessageStatus: Int,
    val lastMessageSendErrorCode: String?,
    val lastMessageCreateTime: Long,
    var unreadCount: Int,
    val createTime: Long,
    val updateTime: Long,
    var state: String,
    val orderVoucherStatus: Int,
    val messagePhoneFlag: Boolean,
    val isUnpaid: Boolean,
    val tagIds: List<String>?,
    val selfUserId: String?,
    val guest: Boolean? ) {
    /**
     * The output has the generated data-class form, e.g. DbConversation(id=c1, type=...,
     * guest=null). A null property prints as the text null.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            // The inner apply targets the same StringBuilder, so every append lands in one buffer
            // before the closing parenthesis.
            append("DbConversation(").apply {
                append("id=").append(id).append(", ")
                append("type=").append(type).append(", ")
                append("channelId=").append(channelId).append(", ")
                append("lastMessageId=").append(lastMessageId).append(", ")
                append("thirdUserId=").append(thirdUserId).append(", ")
                append("userId=").append(userId).append(", ")
                append("platformUserId=").append(platformUserId).append(", ")
                append("userName=").append(userName).append(", ")
                append("userAvatar=").append(userAvatar).append(", ")
                append("assignStaffId=").append(assignStaffId).append(", ")
                append("lastMessageContent=").append(lastMessageContent).append(", ")
                append("fileName=").append(fileName).append(", ")
                append("lastMessageType=").append(lastMessageType).append(", ")
                append("lastMessageStatus=").append(lastMessageStatus).append(", ")
                append("lastMessageSendErrorCode=").append(lastMessageSendErrorCode).append(", ")
                append("lastMessageCreateTime=").append(lastMessageCreateTime).append(", ")
                append("unreadCount=").append(unreadCount).append(", ")
                append("createTime=").append(createTime).append(", ")
                append("updateTime=").append(updateTime).append(", ")
                append("state=").append(state).append(", ")
                append("orderVoucherStatus=").append(orderVoucherStatus).append(", ")
                append("messagePhoneFlag=").append(messagePhoneFlag).append(", ")
                append("isUnpaid=").append(isUnpaid).append(", ")
                // tagIds prints through the list's own toString, such as [a, b], or as null.
                append("tagIds=").append(tagIds).append(", ")
                append("selfUserId=").append(selfUserId).append(", ")
                // The last property takes no trailing separator.
                append("guest=").append(guest)
            }
            append(")")
        }.toString()
    }
}
