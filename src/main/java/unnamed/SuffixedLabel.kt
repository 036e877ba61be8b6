/*
 * Builds the cache key's URL string with headers.label() appended to it.
 */
package unnamed

class SuffixedLabel(url: String, label: LabelSource) : UrlCacheKey(url, label) {
    override fun getStringUrl() = super.getStringUrl() + headers.label()
}
