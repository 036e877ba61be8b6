/*
 * Mutable pair of a media URL and its alt text.
 */
package com.eltator.product.api.model

class SeoMediaInfo(var url: String, var alt: String)
