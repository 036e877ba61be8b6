package unnamed

/** The MD5 of [text]'s UTF-8 bytes as lower-case hex. */
fun md5Hex(text: String): String = Md5Utils.md5(text).orEmpty()
