/*
 * Decides whether an IUpdate applies and shows the update dialog for UpdateCn data. Only UpdateCn
 * counts as needing an update; isIgnorable is true for anything else, and for UpdateCn only when
 * it is not forced and its versionName is in the saved ignore set. applyUpdate builds the dialog's
 * text and cancelability from the update, attaches confirm and cancel actions and records that a
 * dialog was shown.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

import com.eltator.configurationcenter.bean.IUpdate
import com.eltator.configurationcenter.bean.UpdateCn
import com.eltator.update.api.UpdateDialog
import com.eltator.update.api.UpdateUiData

import java.util.LinkedHashSet

class UpdatePromptHandler(
    val activity: FragmentActivity
) : UpdateManager {
    var dialogShown = false

    override fun canUpdate(data: IUpdate) = data.isCnValid()
    override fun needsUpdate(data: IUpdate) = data is UpdateCn
    override fun isIgnorable(data: IUpdate) =
        (data as? UpdateCn)?.run {
            //获取忽略的渠道之新发布版本号
            !force && AppPrefs.get().prefs
                .getStringSet("APP_update_gp_ignore_list", LinkedHashSet<String>())
                .also { StringSetUtils.check(it) }
                .orEmpty().any { it == versionName }
        } ?: true

    override fun applyUpdate(data: IUpdate, isManually: Boolean) {
        // An automatic call after a dialog has been shown does nothing; manual calls still show
        // it.
        if (!isManually && dialogShown) {
            return
        }

        val update = data as? UpdateCn ?: return

        val uiData = UpdateUiData(
            title = update.titleKey,
            content = update.messageKey,
            cancelText = update.cancelKey,
            confirmText = update.confirmKey ?: "Common_Confirm",
            cancelable = !update.force
        )
        val dialog = UpdateDialog()
        dialog.arguments = BundleUtils.toBundle("updateData" to uiData)
        dialog.onConfirmClick = UpdateConfirmAction(this, update)
        dialog.onCancelClick = UpdateCancelAction(this, update)
        dialog.showFromContext(activity)
        dialogShown = true
    }
}
