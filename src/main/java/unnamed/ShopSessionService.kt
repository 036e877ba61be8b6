package unnamed

/**
 * The shop session service (current shop, its tokens and privileges) is declared as
 * MarqueeGuideService; callers look it up under this name.
 */
typealias ShopSessionService = MarqueeGuideService
