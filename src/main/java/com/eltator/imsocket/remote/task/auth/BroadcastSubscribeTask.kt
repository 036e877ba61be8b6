/*
 * Builds a broadcast subscribe request for the given groups, and records those groups in the
 * shared AuthState.subscribedGroups once the exchange reports success. handleResponse fills the
 * exchange builder in two parts. The payload is a version-1 REQUEST ClientMessage with a fixed
 * reqid and URL, passed through RouteTagInjector.dispatch before it is built. The service field
 * carries the groups and the optional token as UTF-8 JSON.
 */
package com.eltator.imsocket.remote.task.auth

import com.google.protobuf.ByteString
import com.eltator.platform.service.ServiceMessages
import unnamed.AuthState
import unnamed.GsonUtils
import unnamed.MessageExchangeTask
import unnamed.RouteTagInjector
import unnamed.StatusWrapper

class BroadcastSubscribeTask(
    private val subscribeGroups: List<String>,
    private val authToken: String?
) :
    MessageExchangeTask() {
    data class Body(
        val groups: List<String>,
        val token: String?
    )

    override fun completeWith(status: StatusWrapper) {
        if (status.isSuccess()) {
            // 保存一份本地
            AuthState.subscribedGroups.apply {
                // Removing first means groups that are already present are not stored twice if the
                // collection keeps duplicates.
                removeAll(subscribeGroups)
                addAll(subscribeGroups)
            }
        }
        /**
         * The parent completion runs after the local update, on failure as well as success.
         */
        super.completeWith(status)
    }

    override fun handleResponse(builder: ServiceMessages.ExchangeMessage.Builder) {
        val payload = ServiceMessages.ClientMessage.newBuilder()
            .setVersion(1)
            .setType(ServiceMessages.ClientMessage.Type.REQUEST)
            .setReqid("broadcast-subscribe")
            .setUrl("http://broadcast/broadcast/subscribe")
        RouteTagInjector.dispatch(payload)
        builder.setPayload(payload.build().toByteString())
        val body = ByteString.copyFromUtf8(
            GsonUtils.toJson(Body(subscribeGroups, authToken))
        )
        builder.setService(body)
    }
}
