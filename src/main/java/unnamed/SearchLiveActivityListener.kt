/*
 * Pairs a context listener with the injector interface it calls: the listener casts the activity's
 * generated component to that interface and passes it the activity, cast down to
 * SearchLiveActivity.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.live.Hilt_SearchLiveActivity
import com.peltatra.mapvr670.ui.live.SearchLiveActivity

/** Injects SearchLiveActivity once, as soon as it has a context (before its onCreate body runs). */
class SearchLiveActivityListener(private val activity: Hilt_SearchLiveActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a second context callback skips injection, and
            // a throwing injection is not retried.
            activity.injected = true
            (activity.generatedComponent() as SearchLiveActivityInjector)
                .injectSearchLiveActivity(activity as SearchLiveActivity)
        }
    }
}

interface SearchLiveActivityInjector {
    fun injectSearchLiveActivity(activity: SearchLiveActivity)
}
