package unnamed

/**
 * Marks a dialog fragment that styles its own window: the shared dialog setup leaves its system
 * bars as they are.
 */
interface CancelRequestView
