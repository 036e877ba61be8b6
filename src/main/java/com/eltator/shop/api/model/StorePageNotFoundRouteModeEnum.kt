/*
 * Not-found page modes, each holding its string form.
 */
package com.eltator.shop.api.model

enum class StorePageNotFoundRouteModeEnum(val mode: String) {
    NONE("NONE"),
    REDIRECT_HOME("REDIRECT_HOME");
}
