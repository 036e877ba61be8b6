package com.eltator.shoplineloginsdk.net

/**
 * Each code is a plain string. Anything matching codes depends on the exact text, not on the
 * constant name.
 */
object ErrorCode {
    const val SUCCESS = "SUCCESS" //成功

    const val REJECT = "REJECT" //被拒绝

    const val PARAM_ILLEGAL = "PARAM_ILLEGAL"  //参数非法

    const val CREDIT_ERR = "CREDIT_ERR" //授权验证失败

    const val SYSTEM_ERROR = "SYSTEM_ERROR" //系统异常

    const val REMOTE_ERROR = "REMOTE_ERROR" //远程调用接口异常

    const val USER_LOCK = "USER_LOCK"   //账户锁定

    const val CODE_ERROR = "CODE_ERROR"     //验证码错误

    const val CODE_EXPIRED = "CODE_EXPIRED" //验证码过期

    const val PWD_ERR = "PWD_ERR"           //密码错误

    const val PWD_FORMAT_ERROR = "PWD_FORMAT_ERROR" //密码强度不满足

    const val CODE_VERIFY_LIMIT = "CODE_VERIFY_LIMIT"   //验证次数过多

    /**
     * 发验证码限流
     */
    const val SEND_CODE_RATE_LIMIT = "SEND_CODE_RATE_LIMIT" //验证码获取过于频繁，请稍后获取

    const val CREDIT_EXPIRE = "CREDIT_EXPIRE"       //授权过期

    const val APPID_ERR = "APPID_ERR"       //appId 与授权信息中的 appId 不一致

    const val USER_DOES_NOT_EXIST = "USER_DOES_NOT_EXIST"   //用户不存在

    const val USER_OFF = "USER_OFF" //账户已被注销

    const val CLIENT_NETWORK_ERROR = "CLIENT_NETWORK_ERROR"          //网络异常

    /**
     * The value is CLIENT_PARSE_RESPONSE_ERROR, which differs from the constant's name. Compare
     * against the constant rather than a typed literal.
     */
    const val CLIENT_RESPONSE_ERROR = "CLIENT_PARSE_RESPONSE_ERROR"     //返回无法解析

    const val CLIENT_HTTP_NOT_SUC = "CLIENT_HTTP_NOT_SUC"

    /**
     * 需要多重验证
     */
    const val NEED_MULTI_VERIFY = "NEED_MULTI_VERIFY"

    /**
     * 密码已过期
     */
    val PWD_HAS_EXPIRED = "PWD_HAS_EXPIRED"

    /**
     * 设备异常
     */
    const val DEVICE_ERR = "DEVICE_ERR"

    /**
     * 触发安全风控
     */
    const val RISK_INTERCEPT = "RISK_INTERCEPT"

    /**
     * 需要captcha校验
     */
    const val NEED_CAPTCHA = "NEED_CAPTCHA"

    /**
     * captcha校验出错
     */
    const val VERIFY_CAPTCHA_ERROR = "VERIFY_CAPTCHA_ERROR"

    /**
     * 需要进行实人认证登入
     */
    const val NEED_RC_IDENTITY_VERIFY = "NEED_RC_IDENTITY_VERIFY"

    // Result codes of the password login that LoginVm reads (localBiometricsLogin). The values
    // are this build's: each is the constant's own name, distinct from every code above, except
    // CEA, which LoginVm hands to handleRiskResponse: it is the multi-verify answer.

    /** 二次验证已通过 - the two-factor check passed (the response carries uinfo and stoken). */
    const val CEE = "CEE"

    /** 需要多重校验 - the login waits for a double check. */
    const val CECC = "CECC"

    /** 需要多重验证 - the password was right and a code is needed as well (multiVerifyInfo). */
    const val CEA = NEED_MULTI_VERIFY

    /** 账号异常 - the account's error B. */
    const val CEB = "CEB"

    /** 二次验证中 - a two-factor check is running. */
    const val CEC = "CEC"

    /** 账号被网页端锁定 - the account was locked from the web. */
    const val CED = "CED"

    /** 失败次数过多 - too many failed attempts. */
    const val CED_01 = "CED_01"

    /** 密码错误（带剩余次数） - the password is wrong. */
    const val CED_02 = "CED_02"

    /** 风控规则要求人工认证 - a risk rule asks for a manual check. */
    const val RISK_RULE_MANUAL_AUTH = "RISK_RULE_MANUAL_AUTH"
}
