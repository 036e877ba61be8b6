/*
 * Subclasses Gson's TypeToken to capture the CombinProductDetail type at runtime.
 */
package com.eltator.product.utils

import com.google.gson.reflect.TypeToken
import com.eltator.product.api.model.CombinProductDetail

class CopyProductDeepClone : TypeToken<CombinProductDetail>()
