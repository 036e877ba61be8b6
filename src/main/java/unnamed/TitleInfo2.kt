/*
 * Immutable holder pairing display texts with a numeric origin and an optional comparison value.
 */
package unnamed

data class TitleInfo(val title: String, val titleTips: String, val value: String, val origin: Double, val compare: Double?)
