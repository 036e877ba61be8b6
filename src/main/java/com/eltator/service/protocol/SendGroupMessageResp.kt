package com.eltator.service.protocol

/**
 * Send a group message.
 *
 * @property data Unit? Carries no payload
 */
class SendGroupMessageResp : Response<Unit>()
