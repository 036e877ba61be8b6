package unnamed

/** This string, or [default] when it is null or empty. */
fun String?.orDefault(default: String): String = if (isNullOrEmpty()) default else this

/**
 * A customer as shown in a merge prompt: the name and the contact (phone or email) joined with
 * ", "; an empty part is left out.
 */
fun joinNameAndContact(name: String?, contact: String?): String =
    listOf(name, contact).filter { !it.isNullOrEmpty() }.joinToString(", ")
