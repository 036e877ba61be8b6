/*
 * Models a conversation's chat platform as a closed set of singleton cases, each tied to a numeric
 * string code used in JSON. fromValue and toValue translate between codes and cases. Convertor
 * applies that translation when values are written to or read from JSON. Equality and hashing go
 * by the class's simple name, so two instances of the same case always compare equal.
 */
package com.eltator.messagecenter2.api

import java.io.Serializable
import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import unnamed.ValueDeserializer
import unnamed.ValueSerializer

sealed class ConversationPlatform : Serializable {
    object Online : ConversationPlatform()

    object Facebook : ConversationPlatform()

    object Instagram : ConversationPlatform()

    object WhatApp : ConversationPlatform()

    object Telegram : ConversationPlatform()

    object Zalo : ConversationPlatform()

    object Unsupported : ConversationPlatform()

    class Convertor : ValueSerializer<ConversationPlatform?>,
        ValueDeserializer<ConversationPlatform?> {
        override fun deserialize(
            src: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): ConversationPlatform? {
            // A null element passes null to fromValue, which yields Unsupported rather than null.
            return fromValue(src?.getAsString())
        }

        override fun serialize(
            src: ConversationPlatform?,
            type: Type?,
            context: JsonSerializationContext?
        ): JsonElement? {
            // A null platform serializes to null rather than to a code, while Unsupported writes
            // the text "unsupported".
            return src?.let { JsonPrimitive(it.toValue()) }
        }
    }

    companion object {
        /**
         * Null and any unknown code map to Unsupported. This includes the "unsupported" text
         * written by toValue, so round trips are stable: "11" gives Zalo and back to "11", and "2"
         * gives Unsupported.
         */
        fun fromValue(value: String?): ConversationPlatform? {
            return when (value) {
                "4" -> Online
                "1" -> Facebook
                "3" -> Instagram
                "6" -> WhatApp
                "8" -> Telegram
                "11" -> Zalo
                else -> Unsupported
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Matching on class name also keeps a case equal to a copy of itself made by Java
        // deserialization of this Serializable type, which the identity check of a plain object
        // would not.
        return other is ConversationPlatform && this.javaClass.simpleName == other.javaClass.simpleName
    }

    override fun hashCode(): Int {
        return this.javaClass.simpleName.hashCode()
    }

    fun isInbox(): Boolean {
        return this.equals(Online)
    }

    /**
     * Online, Zalo and Unsupported are not instant, and only Online counts as inbox.
     */
    fun  isInstant(): Boolean {
        return this.equals(Facebook) || this.equals(Instagram) || this.equals(WhatApp) || this.equals(
            Telegram
        )
    }

    fun toValue(): String {
        return when {
            this.equals(Online) -> "4"
            this.equals(Facebook) -> "1"
            this.equals(Instagram) -> "3"
            this.equals(WhatApp) -> "6"
            this.equals(Telegram) -> "8"
            this.equals(Zalo) -> "11"
            else -> "unsupported"
        }
    }
}
