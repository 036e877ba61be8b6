package com.eltator.imsocket.remote.task.auth

import com.google.protobuf.ByteString
import com.eltator.platform.service.ServiceMessages
import unnamed.GsonUtils
import unnamed.MessageExchangeTask
import unnamed.RouteTagInjector

/**
 * The long link's identify step: the device auth info goes out as a signed exchange message
 * (SignedExchangeCodec.encodeRequest), and the reply's body carries the channel id (DeviceAuthRes).
 * The stub calls encodeRequest/decodeResponse directly and reads chid after a successful decode.
 */
class AuthTask(
    val deviceAuthInfo: DeviceAuthInfo
) : MessageExchangeTask() {

    /** The channel id the server gave this connection; null until a successful reply is decoded. */
    var chid: String? = null

    /**
     * Built like the user bind request: a version-1 REQUEST routing message in the payload and the
     * auth info as UTF-8 JSON in the body.
     */
    override fun handleResponse(message: ServiceMessages.ExchangeMessage.Builder) {
        val clientBuilder = ServiceMessages.ClientMessage.newBuilder()
        clientBuilder.setVersion(1)
        clientBuilder.setType(ServiceMessages.ClientMessage.Type.REQUEST)
        // This build's request names, following "user-bind" / "ap://user/bind".
        clientBuilder.setReqid(REQUEST_NAME)
        clientBuilder.setUrl(REQUEST_URL)
        RouteTagInjector.dispatch(clientBuilder)
        message.setPayload(clientBuilder.build().toByteString())
        message.setService(ByteString.copyFromUtf8(GsonUtils.toJson(deviceAuthInfo)))
    }

    /**
     * Only the status "SUCCESS" is accepted; anything else throws, which the identify response
     * handler treats as a failed identify (it moves on to the next server).
     */
    override fun onExchangeMessage(msg: ServiceMessages.ExchangeMessage.Builder) {
        val status = ServiceMessages.ServerMessage.parseFrom(msg.payload).status
        if (status != "SUCCESS") {
            throw IllegalStateException("device auth failed, status $status")
        }
        val res = GsonUtils.gson.fromJson(msg.service.toStringUtf8(), DeviceAuthRes::class.java)
        chid = res.chid
    }

    companion object {
        const val REQUEST_NAME = "device-auth"
        const val REQUEST_URL = "ap://device/auth"
    }
}
