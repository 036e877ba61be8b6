/*
 * Declares a marker interface that adds no members to TranslationSource.
 */
package unnamed

interface ReadOnlyEditableSource: TranslationSource
