/*
 * Captures the ArrayList<String> type for Gson, which erasure would otherwise lose.
 */
package com.eltator.product.ui.tidy

import com.google.gson.reflect.TypeToken

class TagListTypeToken : TypeToken<ArrayList<String>>()
