package com.eltator.shoplineloginsdk.retrieve

/**
 * Built with no arguments, it reports failure with a null error code and message.
 */
class RetrieveResult(
    val isSuccess: Boolean = false,
    val errorCode: String? = null,
    val errorMsg: String? = null,
)
