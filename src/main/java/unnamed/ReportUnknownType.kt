package unnamed

/** Logs an item of a type a list cannot show; the item is then left out. */
fun reportUnknownType(message: String) {
    Logger2.instance.error(message)
}
