package com.eltator.customer.api.model

import com.eltator.framework.common.ext.parseColor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagAttribute(@SerializedName("textColor") val _textColor: String? = null,
                        @SerializedName("backgroundColor") val _backgroundColor: String? = null) : Serializable {

    /**
     * Falls back to the default color only when the stored value is null.
     */
    val textColor: String
        get() = _textColor ?: DEFAULT_TEXT_COLOR

    val backgroundColor: String
        get() = _backgroundColor ?: DEFAULT_BACKGROUND_COLOR

    /**
     * Parsed again on every read; the result is not cached.
     */
    val textColorInt: Int
        get() = textColor.parseColor()

    val backgroundColorInt: Int
        get() = backgroundColor.parseColor()

    companion object {
        private const val DEFAULT_TEXT_COLOR = "#848CA4"
        private const val DEFAULT_BACKGROUND_COLOR = "#E9EEF4"

        // Its getters return the same colors as TagAttribute(), though the two are unequal as data
        // objects.
        val DEFAULT = TagAttribute(DEFAULT_TEXT_COLOR, DEFAULT_BACKGROUND_COLOR)

        /** A store's own (private) tag: it carries the store's default colours. */
        val PRIVATE = DEFAULT

        /** A shared (public) tag: it carries no colours of its own, so it shows in the defaults. */
        val PUBLIC = TagAttribute(null, null)
    }
}
