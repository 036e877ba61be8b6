package unnamed

import android.icu.text.Transliterator

/**
 * Pinyin of Chinese characters, for sorting names by their first syllable: [pinyinIndex] gives a
 * character's syllable as an index into [pinyinTable], the syllables met so far in upper case
 * without tones. Index 0 is no syllable (not a Chinese character).
 */
object PinyinTable {

    private val toPinyin: Transliterator by lazy {
        Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper")
    }

    private val indexBySyllable = HashMap<String, Int>()

    /** The syllables; [pinyinIndex] adds a syllable the first time it is met. */
    @JvmField
    val pinyinTable: MutableList<String> = ArrayList<String>().apply { add("") }

    @JvmStatic
    @Synchronized
    fun pinyinIndex(c: Char): Int {
        if (c !in '\u4e00'..'\u9fa5') return 0
        val syllable = toPinyin.transliterate(c.toString()).trim()
        if (syllable.isEmpty() || syllable[0] !in 'A'..'Z') return 0
        return indexBySyllable.getOrPut(syllable) {
            pinyinTable.add(syllable)
            pinyinTable.size - 1
        }
    }
}
