package unnamed

import com.eltator.configurationcenter.bean.UpdateCn

/**
 * "Update" on the update prompt: opens the offered version's store page (googlePlayUrl) outside
 * the app. A blank address does nothing.
 */
class UpdateConfirmAction(private val handler: UpdatePromptHandler, private val update: UpdateCn) : () -> Unit {
    override fun invoke() {
        Router.openExternalUrl(handler.activity, update.googlePlayUrl)
    }
}
