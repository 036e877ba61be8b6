/*
 * Empty Gson TypeToken subclass whose captured type is Any.
 */
package com.eltator.common.util

import com.google.gson.reflect.TypeToken

class CloneConvertTypeToken : TypeToken<Any>() {}
