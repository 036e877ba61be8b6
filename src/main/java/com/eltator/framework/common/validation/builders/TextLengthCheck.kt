/*
 * Null text counts as length 0, so range 1..10 rejects it while 0..10 accepts it.
 */
package com.eltator.framework.common.validation.builders

import unnamed.TextDataModel

internal suspend fun TextDataModel.textLengthCheck(range: IntRange): Boolean {
    return range.contains(this.text?.length ?: 0)
}
