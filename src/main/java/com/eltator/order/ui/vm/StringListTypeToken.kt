/*
 * Subclassing captures List<String> at runtime, letting Gson deserialize JSON string arrays.
 */
package com.eltator.order.ui.vm

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
