package unnamed

/**
 * Posted on the EventBus by ApiResponseConverter when an answer carries code CUS0401 (a security code is needed).
 */
class Cus0401Event
