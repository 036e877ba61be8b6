/*
 * Plain data holder for a quoted message, with every field nullable. It has no Room annotations,
 * and sendErrorCode is its only mutable field, defaulting to null.
 */
package com.eltator.messagecenter2.db.entity

data class DbQuoteMessage(
      val id: String?,
      val quoteMessageId: String?,
      val sequence: String?,
      val conversationId: String?,
      val userId: String?,
      val staffName: String?,
      val staffId: String?,
      val senderType: String?,
      val content: String?,
      val type: String?,
      val fileName: String?,
      val attachmentUrl: String?,
      var sendErrorCode:String? = null
)
