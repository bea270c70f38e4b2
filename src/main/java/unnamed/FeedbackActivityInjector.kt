/*
 * Declares a single call that takes a FeedbackActivity to inject.
 */
package unnamed

import com.peltatra.mapvr670.ui.me.FeedbackActivity

interface FeedbackActivityInjector {
    fun injectFeedbackActivity(activity: FeedbackActivity)
}
