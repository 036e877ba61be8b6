/*
 * When the image finishes loading, saves the drawable to the device gallery off the main thread
 * and reports the outcome with a toast on the main thread.
 */
package com.eltator.product.ui

import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope

import com.eltator.admin.R
import com.eltator.common.ui.CommonConfirmLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import unnamed.ToastUtils as ToastUtil

import unnamed.ImageLoadCallback

class MediaSaveCallback(
    val activity: ProductMediaPreviewActivity,
    val confirmLayout: CommonConfirmLayout
) : ImageLoadCallback<Drawable>() {

    override fun onResourceReady(resource: Drawable) {
        // The context is taken from the confirm layout before launching, so the toast strings
        // resolve against that view's context.
        val context = confirmLayout.context
        // Only the start waits for CREATED; the jobs launched in GlobalScope are not children of
        // lifecycleScope, so cancelling it does not stop them.
        activity.lifecycleScope.launchWhenCreated {
            GlobalScope.launch(Dispatchers.IO) {
                // save2Gallery runs on the IO dispatcher, and its boolean result decides which
                // toast is shown.
                val result = resource.save2Gallery(activity )
                GlobalScope.launch(Dispatchers.Main) {
                    // On success the message is formatted with the string config value for
                    // "Eltator_Product"; on failure a fixed resource message is shown.
                    if (result)
                        ToastUtil.show(
                            context.getString(
                                R.string.Saved_To_Photos,
                                context.getStringConfig("Eltator_Product")
                            )
                        )
                    else ToastUtil.show(R.string.Product_SavFail)
                }
            }
        }
    }

}
