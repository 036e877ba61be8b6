/*
 * Holds one FeedbackManager, created when this object is first used.
 */
package unnamed

import com.eltator.framework.feedback.FeedbackManager

object FeedbackHolder {
    @JvmField internal val feedbackManager = FeedbackManager()
}
