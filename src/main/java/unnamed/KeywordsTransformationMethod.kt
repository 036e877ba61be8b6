package unnamed

import android.text.method.ReplacementTransformationMethod

/**
 * How the live product keyword field shows its text: letters in capitals, as buyers' comments
 * are matched against keywords regardless of case. Only the display changes; the field's text
 * (what getKeywords reads) keeps what was typed.
 */
class KeywordsTransformationMethod : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = LOWER

    override fun getReplacement(): CharArray = UPPER

    private companion object {
        val LOWER = CharArray(26) { 'a' + it }
        val UPPER = CharArray(26) { 'A' + it }
    }
}
