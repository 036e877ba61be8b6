package unnamed

data class MessageData(
  val identity: Int,
  val nickname: String,
  val words: String,
  val commentId: String
) {
  var timestamp: Long = 0L  // var 才能修改

  /** The row's comment: this data, read as `data.comment.isFromMe()`. */
  val comment: MessageData get() = this

  /** True for a comment the shop sent itself (identity 1). */
  fun isFromMe(): Boolean = identity == 1

  /**
   * The hash leaves out timestamp, as the generated equals does, so changing timestamp keeps set
   * and map membership.
   */
  override fun hashCode(): Int =
    ((nickname.hashCode() * 31 + words.hashCode()) * 31 + identity) * 31 + commentId.hashCode()

  override fun toString(): String =
    "MessageData(nickname=$nickname, words=$words, identity=$identity, commentId=$commentId)"
}
