package unnamed

/** The review-flow request's result, under the name the review listener reads it by. */
typealias ReviewFlowInfo = ReviewInfoBase
