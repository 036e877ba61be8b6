/*
 * Pairs a help entry's URL with a title that callers may omit.
 */
package com.eltator.home.model

class HelpItem(val url: String, val title: String = "")
