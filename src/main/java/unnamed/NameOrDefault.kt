package unnamed

/** The name itself, or [default] when there is no name (null or blank). */
fun String?.nameOrDefault(default: String): String = if (isNullOrBlank()) default else this
