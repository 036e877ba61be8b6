package unnamed

/**
 * Posted on the EventBus by ApiResponseConverter when an answer carries code CUS0402 (a captcha is needed).
 */
class Cus0402Event
