/*
 * Router interceptor that lets navigation continue only if the user has the admin permission for
 * the message center. It also requires a conversation id taken from the URI path, and that
 * conversation must be fetched. Without the permission, it stores the original target in the
 * intent extras and redirects to the no-privilege page. Otherwise it fetches the conversation
 * inside the activity's lifecycle scope, showing a loading dialog with a 15-second timeout. On
 * success it puts the conversation into the extras and calls onNext.
 */
package com.eltator.messagecenter2.inbox

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.shopmanage.api.accesscontrol.RequestErrorException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.ActivityUtils
import unnamed.AdminPermission
import unnamed.EmptyScope
import unnamed.LoadingHelper
import unnamed.Logger
import unnamed.NullSafeStrings
import unnamed.ResultListener
import unnamed.RouterRequest
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.SingleToastUtil
import unnamed.UriCallback

class InboxConversationRouterInterceptor : ResultListener {
  override fun onResult(request: RouterRequest, callback: UriCallback) {
    val context = request.context

    // Any throwable from the permission check counts as a missing privilege. When no session
    // service is registered, the check is skipped.
    try {
      ServiceLocator.getService(ShopSessionService::class.java)?.apply {
        want(AdminPermission.mc)
      }
    } catch (e: Throwable) {
      // Copies the extras as they are before the no-privilege keys below are added.
      getIntentExtraBundle(request).apply {
       putBundle(
        "NO_PRIVILEGE_TARGET_BUNDLE", Bundle().apply {
          putAll(getIntentExtraBundle(request))
        },
       )
      }

      getIntentExtraBundle(request).apply {
        putString("NO_PRIVILEGE_TARGET_URI", request.uri.toString())
      }

      getIntentExtraBundle(request).apply {
        putSerializable("NO_PRIVILEGE_CODE_LIST", arrayListOf("sl-admin-mc"))
      }

      getIntentExtraBundle(request).apply {
        // Tells the target page whether the check failed with a request error or for some other
        // reason.
        putBoolean("is_request_error", e is RequestErrorException)
      }

      request.redirect(Uri.parse("/activity/noprivilege"))
      callback.onComplete(301)
      return
    }

    // For example, path "/123/detail" gives "123", while "/" gives an empty id and completes with
    // 500.
    val id = request.uri.path.orEmpty()
      .removePrefix("/")
      .split("/")
      .getOrNull(0)

    if (id.isNullOrEmpty()) {
      callback.onComplete(500)
      return
    }

    // Falls back to EmptyScope when the context does not resolve to a fragment activity.
    val scope = ActivityUtils.findFragmentActivity(context)?.lifecycleScope
      ?: EmptyScope

    scope.launch {
      val loadingHelper = LoadingHelper(context)
      loadingHelper.showLoading("")
      try {
        // When the timeout fires, the inner catch rethrows it as a CancellationException. The
        // outer catch then shows the error toast.
        withTimeout(15000L) {
          try {
            HttpManager.getRetrofit()
              .create(MessageCenterApi::class.java)
              .getConversation(id)
              .data
              ?.let {
                getIntentExtraBundle(request)
                  .putSerializable("CONVERSATION_ITEM", it)
                // Routing continues with the conversation in the extras; a response without data
                // completes with 500.
                callback.onNext()
              } ?: callback.onComplete(500)
          } catch (e: CancellationException) {
            throw e
          } catch (e: Exception) {
            Logger.error(e)
            callback.onComplete(500)
          } finally {
            loadingHelper.dismissLoading()
          }
        }
      } catch (e: Throwable) {
        SingleToastUtil.showPlainToastOrDefault(NullSafeStrings.nullToEmpty("MC.Message.errorpost"))
        loadingHelper.dismissLoading()
        callback.onComplete(200)
      }
    }
  }

  /**
   * Synchronized on this interceptor. It returns the request's existing extras bundle, or creates
   * one and stores it, so that every later call in the same request gets the same bundle.
   */
  @Synchronized
  fun getIntentExtraBundle(request: RouterRequest): Bundle {
    return request.getExtra(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra", null) ?: Bundle().also { bundle ->
      request.putField("com.sankuai.waimai.router.activity.intent_extra", bundle)
    }
  }
}
