package com.eltator.shoplineloginsdk.retrieve

import com.eltator.shoplineloginsdk.net.bean.response.BaseUdbResponse

/**
 * Built with no arguments, it reports failure with a null error code and message.
 */
class RetrieveResult(
    val isSuccess: Boolean = false,
    val errorCode: String? = null,
    val errorMsg: String? = null,
)

/** A udb response as a step result: rescode "0" is success. */
internal fun BaseUdbResponse<*>.toResult(): RetrieveResult = RetrieveResult(rescode == "0", rescode, resmsg)
