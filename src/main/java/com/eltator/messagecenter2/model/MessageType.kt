/*
 * Models a message's content kind as a closed set of singleton objects and maps each one to and
 * from the string code used in JSON. The nested Convertor writes with toValue() and reads with
 * fromValue(). Any string outside the known codes, null included, reads back as UNKNOWN. COUPON
 * and UNKNOWN both write as "unknown".
 */
package com.eltator.messagecenter2.model

import java.io.Serializable
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import unnamed.ValueDeserializer
import unnamed.ValueSerializer

sealed class MessageType : Serializable {
    // Two instances are equal when they are of the same subtype
    override fun equals(other: Any?): Boolean {
        // Comparing by class name instead of identity keeps a copy made by Java deserialization of
        // a Serializable object equal to its singleton. toValue relies on this, since it tests
        // with equals.
        return other is MessageType && other::class.java.simpleName == this::class.java.simpleName
    }

    override fun hashCode(): Int {
        // Hashes the same class name that equals compares, so equal instances always share a hash.
        return this::class.java.simpleName.hashCode()
    }

    object TEXT : MessageType()

    object IMAGE : MessageType()

    object IMAGE_TEXT : MessageType()

    object VIDEO : MessageType()

    object TEMPLATE : MessageType()

    object POST : MessageType()

    object VIDEO_TEXT : MessageType()

    object WA_INTERACTIVE : MessageType()

    object AUDIO : MessageType()

    object FILE : MessageType()

    object FILE_WITH_TEXT : MessageType()

    object VisitorModeWelcomeSign: MessageType()

    /**
     * A discount (coupon) that the merchant sends. It has no wire code in this build: it is the
     * local row of a discount being sent, and the server's copy comes back under its own type.
     */
    object COUPON : MessageType()

    object UNKNOWN : MessageType()

    /**
     * The codes do not follow declaration order: FILE is "6" and FILE_WITH_TEXT is "9". COUPON and
     * UNKNOWN fall through to "unknown", which fromValue maps to UNKNOWN. So a COUPON round trip
     * yields UNKNOWN, while every other type comes back unchanged.
     */
    fun toValue(): String {
        return when {
            this@MessageType.equals(TEXT) -> "1"
            this@MessageType.equals(IMAGE) -> "2"
            this@MessageType.equals(IMAGE_TEXT) -> "3"
            this@MessageType.equals(VIDEO) -> "4"
            this@MessageType.equals(TEMPLATE) -> "5"
            this@MessageType.equals(POST) -> "7"
            this@MessageType.equals(VIDEO_TEXT) -> "8"
            this@MessageType.equals(WA_INTERACTIVE) -> "10"
            this@MessageType.equals(AUDIO) -> "11"
            this@MessageType.equals(FILE) -> "6"
            this@MessageType.equals(FILE_WITH_TEXT) -> "9"
            this@MessageType.equals(VisitorModeWelcomeSign) -> "17"
            else -> "unknown"
        }
    }

    companion object {
        /**
         * Matches exact strings only: "6" gives FILE, while "06", " 6" or null give UNKNOWN.
         */
        fun fromValue(value: String?): MessageType {
            return when (value) {
                "1" -> TEXT
                "2" -> IMAGE
                "3" -> IMAGE_TEXT
                "4" -> VIDEO
                "5" -> TEMPLATE
                "7" -> POST
                "8" -> VIDEO_TEXT
                "10" -> WA_INTERACTIVE
                "11" -> AUDIO
                "6" -> FILE
                "9" -> FILE_WITH_TEXT
                "17" -> VisitorModeWelcomeSign
                else -> UNKNOWN
            }
        }
    }

    class Convertor: ValueSerializer<MessageType>, ValueDeserializer<MessageType> {
        override fun serialize(messageType: MessageType?, type: Type?, context: JsonSerializationContext?): JsonElement? {
            // A null type gives a null element rather than the "unknown" string.
            return messageType?.let { JsonPrimitive(it.toValue()) }
        }

        override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): MessageType {
            // A JSON number such as 6 is read through its string form "6", so it decodes to FILE.
            return MessageType.fromValue(json?.asString)
        }
    }
}
