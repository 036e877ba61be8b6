package unnamed

object HexTables {
    // For each byte value, its two lowercase hex digits packed as (high shl 8) or low.
    val lowerHexPairs = IntArray(256).apply {
        for (i in indices) {
            this[i] = ("0123456789abcdef"[i shr 4].code shl 8) or
                ("0123456789abcdef"[i and 0xf].code)
        }
    }

    // For each byte value, its two uppercase hex digits packed as (high shl 8) or low.
    val upperHexPairs = IntArray(256).apply {
        for (i in indices) {
            this[i] = ("0123456789ABCDEF"[i shr 4].code shl 8) or
                ("0123456789ABCDEF"[i and 0xf].code)
        }
    }

    // Maps a hex digit character of either case to its value 0..15, or -1 for any other character.
    val decodeBoth = IntArray(256) { -1 }.apply {
        for (i in "0123456789abcdef".indices) {
            this["0123456789abcdef"[i].code.toInt()] = i
        }
        for (i in "0123456789ABCDEF".indices) {
            this["0123456789ABCDEF"[i].code.toInt()] = i
        }
    }

    // Same as decodeBoth, with Long values.
    val decodeBothLong = LongArray(256) { -1L }.apply {
        for (i in "0123456789abcdef".indices) {
            this["0123456789abcdef"[i].code] = i.toLong()
        }
        for (i in "0123456789ABCDEF".indices) {
            this["0123456789ABCDEF"[i].code] = i.toLong()
        }
    }
}
