/*
 * An empty class with no members, so instances differ only by identity.
 */
package com.eltator.messagecenter2.reply.bean

class ReplyHeadFoot{

}
