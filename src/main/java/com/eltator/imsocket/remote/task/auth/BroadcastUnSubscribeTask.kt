/*
 * Builds a broadcast unsubscribe request for the given groups. handleResponse sets the payload to
 * a version-1 REQUEST ClientMessage with a fixed reqid and URL, after RouteTagInjector.dispatch
 * has processed it. The service field holds the groups as UTF-8 JSON. Only a successful status
 * removes the groups from AuthState.subscribedGroups.
 */
package com.eltator.imsocket.remote.task.auth

import com.google.protobuf.ByteString
import com.eltator.platform.service.ServiceMessages
import unnamed.AuthState
import unnamed.GsonUtils
import unnamed.MessageExchangeTask
import unnamed.RouteTagInjector
import unnamed.StatusWrapper

class BroadcastUnSubscribeTask(
    private val unsubscribeGroups: List<String>
) :
    MessageExchangeTask() {
    data class Body(
        val groups: List<String>
    )

    override fun completeWith(status: StatusWrapper) {
        if (status.isSuccess()) {
            // 保存一份本地
            AuthState.subscribedGroups.removeAll(unsubscribeGroups)
        }
        /**
         * The parent completion always runs after the local state change, even on failure.
         */
        super.completeWith(status)
    }

    override fun handleResponse(builder: ServiceMessages.ExchangeMessage.Builder) {
        val payload = ServiceMessages.ClientMessage.newBuilder()
            .setVersion(1)
            .setType(ServiceMessages.ClientMessage.Type.REQUEST)
            .setReqid("broadcast-unSubscribe")
            .setUrl("http://broadcast/broadcast/unSubscribe")
        RouteTagInjector.dispatch(payload)

        builder.setPayload(payload.build().toByteString())
        val body = ByteString.copyFromUtf8(
            GsonUtils.toJson(Body(unsubscribeGroups))
        )
        builder.setService(body)
    }
}
