/*
 * Builds a multi-line debug string from an exchange message. It shows the compress and encrypt
 * flags in brackets, the service and payload decoded as UTF-8, and the sign through its toString.
 */
package unnamed

import com.eltator.platform.service.ServiceMessages

object ServiceMessageFormatter {

  fun toDebugString(message: ServiceMessages.ExchangeMessageOrBuilder): String {
    val metadata = message.getMetadata()
    val compress = metadata.compress
    val encrypt = metadata.encrypt

    val service = message.getService()
    val serviceString = service.toStringUtf8()

    val payload = message.getPayload()
    val payloadString = payload.toStringUtf8()
    val sign = message.getSign()

    return "{\n" + "metadata: " + Preconditions.concatFiveStrings(
      "[",
      compress,
      ", ",
      encrypt,
      "]"
    ) + "\n" + "service: " + serviceString + "\n" + "payload: " + payloadString + "\n" + "sign: " + sign.toString() + "\n" + "}"
  }
}
