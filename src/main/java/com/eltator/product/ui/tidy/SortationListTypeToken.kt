/*
 * Captures the ArrayList<SortationId> type for Gson, which erasure would otherwise lose.
 */
package com.eltator.product.ui.tidy

import com.google.gson.reflect.TypeToken
import com.eltator.product.api.model.SortationId

class SortationListTypeToken: TypeToken<ArrayList<SortationId>>()
