/*
 * Returns the model's isChecked value unchanged as the rule result.
 */
package com.eltator.framework.common.validation.builders

import unnamed.CheckableDataModel

internal suspend fun CheckableDataModel.checkableIsCheck() = isChecked
