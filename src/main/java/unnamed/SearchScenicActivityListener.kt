/*
 * Ties a context listener to its injector interface: the listener casts the activity's generated
 * component to that interface and hands over the activity, cast down to SearchScenicActivity.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.foreign.Hilt_SearchScenicActivity
import com.peltatra.mapvr670.ui.foreign.SearchScenicActivity

/** Injects SearchScenicActivity once, as soon as it has a context (before its onCreate body runs). */
class SearchScenicActivityListener(private val activity: Hilt_SearchScenicActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            // Raised before the injection call, so any later context callback finds it set and
            // does nothing.
            activity.injected = true
            (activity.generatedComponent() as SearchScenicActivityInjector)
                .injectSearchScenicActivity(activity as SearchScenicActivity)
        }
    }
}

interface SearchScenicActivityInjector {
    fun injectSearchScenicActivity(activity: SearchScenicActivity)
}
