/*
 * Holds one marketing message template as a Serializable tree: the detail carries an id, name,
 * subject, structure type, a payload and a list of postbacks, and each postback holds its own
 * payload. Payloads nest through elements and carry buttons. @Keep stops these classes from being
 * shrunk or renamed. Every property is nullable, and all but subscribe default to null, so
 * subscribe must always be passed.
 */
package com.eltator.messagecenter2.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MarketingMessageDetailDTO(
    val id: String? = null,
    val name: String? = null,
    //模版主題
    val subject: String? = null,
    // 模版类型
    val templateStructureType: String? = null,
    //模版詳細資料
    val payload: MarketingPayload? = null,
    //点击入口
    val postback: List<MarketingPostBack>? = null,
    val subscribe: Boolean?
) :
    Serializable {

    @Keep
    data class MarketingPayload(
        val title: String? = null,
        val subtitle: String? = null,
        val text: String? = null,
        val url: String? = null,
        val imageUrl: String? = null,
        val buttons: List<MarketingButton>? = null,
        val elements: List<MarketingPayload>? = null,
        val templateType: String? = null,
        val notificationMessagesCtaText: String? = null
    ) : Serializable


    //按钮的点击
    @Keep
    data class MarketingButton(
        val title: String? = null,
        val url: String? = null,
        val type: String? = null
    ) : Serializable

    /**
     * type is a getter in the class body, so it is recomputed on each read and left out of equals
     * and copy; lowercasing means "Cards" also gives 3.
     */
    @Keep
    data class MarketingPostBack(
        val payload: MarketingPayload? = null,
        val templateStructureType: String? = null,
    ) : Serializable {
        /** Which preview shows it: 0 buttons, 1 picture, 2 link, 3 cards; null: buttons. */
        val type: Int?
            get() = when (templateStructureType?.lowercase()) {
                "button", "buttons", "text" -> 0
                "image", "picture", "media" -> 1
                "link", "url" -> 2
                "card", "cards", "generic" -> 3
                else -> null
            }
    }
}
