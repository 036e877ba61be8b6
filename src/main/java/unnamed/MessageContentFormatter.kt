package unnamed

/** Formats a message's content as the conversation list shows it as the last message. */
object MessageContentFormatter {

    /** The content on one line: each line break becomes a space. */
    @JvmStatic
    fun format(content: String): String = content.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ')
}
