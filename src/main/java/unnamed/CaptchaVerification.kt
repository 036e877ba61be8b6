package unnamed

/** A passed captcha: its serial number and token, sent back with the request it guarded. */
data class CaptchaVerification(val serialNo: String, val token: String)
