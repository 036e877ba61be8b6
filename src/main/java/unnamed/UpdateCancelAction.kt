package unnamed

import com.eltator.configurationcenter.bean.UpdateCn

/**
 * "Not now" on the update prompt: the offered version goes into the ignore list, so automatic
 * checks stop asking about it (a forced update is never ignored, see UpdatePromptHandler).
 */
class UpdateCancelAction(@Suppress("unused") private val handler: UpdatePromptHandler, private val update: UpdateCn) : () -> Unit {
    override fun invoke() {
        val prefs = AppPrefs.get().prefs
        val ignored = LinkedHashSet(prefs.getStringSet(KEY_IGNORE_LIST, LinkedHashSet<String>()).orEmpty())
        ignored.add(update.versionName)
        prefs.edit().putStringSet(KEY_IGNORE_LIST, ignored).apply()
    }

    companion object {
        const val KEY_IGNORE_LIST = "APP_update_gp_ignore_list"
    }
}
