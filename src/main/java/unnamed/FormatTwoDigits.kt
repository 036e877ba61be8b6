package unnamed

/** [value] with at least two digits, a leading zero added below 10: 5 gives "05", 12 "12". */
fun formatTwoDigits(value: Number): String = value.toLong().let { if (it in 0..9) "0$it" else it.toString() }
