package unnamed

/**
 * Posted on the EventBus by ApiResponseConverter when an answer carries an OTP or credit-expiry code (the login credit must be renewed).
 */
class CreditExpireEvent
