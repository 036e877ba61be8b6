package unnamed

/** Receives the site-page row the user tapped (customer page picker). */
fun interface SitePageListener {
    fun onClick(item: ListItem<*>)
}
