/*
 * Pairs a verification outcome state with an optional response body, which stays null unless
 * given; the state can be parsed from a name string.
 */
package com.eltator.login.api.model

data class VerifyCodeResult(
    //接口请求状态
    val code:VerifyCodeState,
    //接口请求结果
    val rsp: VerifyCodeRsp?= null
){
    enum class VerifyCodeState{
        SUCCESS,//成功,
        REMOTE_ERROR,//服务端错误,
        SYSTEM_ERROR,//系统通用错误
        PARAM_ILLEGAL,//参数非法
        CODE_VERIFY_LIMIT,//验证码失败次数超限
        CODE_EXPIRED,//验证码已过期
        CODE_ERROR,//验证码错误
        UNKNOW;
        companion object{
            /**
             * Matches the exact, case-sensitive constant name; null, lowercase or unlisted names
             * fall back to UNKNOW, so parsing never throws.
             */
            fun fromName(name:String?):VerifyCodeState{
                return when(name){
                    "SUCCESS"->SUCCESS
                    "REMOTE_ERROR"->REMOTE_ERROR
                    "SYSTEM_ERROR"->SYSTEM_ERROR
                    "PARAM_ILLEGAL"->PARAM_ILLEGAL
                    "CODE_VERIFY_LIMIT"->CODE_VERIFY_LIMIT
                    "CODE_EXPIRED"->CODE_EXPIRED
                    "CODE_ERROR"->CODE_ERROR
                    else-> UNKNOW
                }
            }
        }
    }
}
