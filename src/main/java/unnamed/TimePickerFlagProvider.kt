package unnamed

import androidx.fragment.app.Fragment

/**
 * Reads one setting of the time picker dialog from its arguments; [kind] says which:
 * 0 hide the minutes (Boolean, false when absent), 1..4 the hour and minute limits (max hour, min
 * hour, max minute, min minute; null when absent), 5..7 the title, cancel and OK texts (null when
 * absent).
 */
class TimePickerFlagProvider(private val dialog: Fragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val args = dialog.arguments
        return when (kind) {
            0 -> args?.getBoolean(KEY_HIDE_MINUTE, false) ?: false
            in 1..4 -> KEYS[kind].let { key -> if (args?.containsKey(key) == true) args.getInt(key) else null }
            in 5..7 -> args?.getString(KEYS[kind])
            else -> null
        }
    }

    companion object {
        const val KEY_HIDE_MINUTE = "hideDividers"
        const val KEY_MAX_HOUR = "maxHour"
        const val KEY_MIN_HOUR = "minHour"
        const val KEY_MAX_MINUTE = "maxMinute"
        const val KEY_MIN_MINUTE = "minMinute"
        const val KEY_TITLE = "title"
        const val KEY_CANCEL = "cancelText"
        const val KEY_OK = "okText"

        private val KEYS = arrayOf(
            KEY_HIDE_MINUTE, KEY_MAX_HOUR, KEY_MIN_HOUR, KEY_MAX_MINUTE, KEY_MIN_MINUTE,
            KEY_TITLE, KEY_CANCEL, KEY_OK,
        )
    }
}
