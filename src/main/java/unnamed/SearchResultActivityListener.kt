/*
 * Couples a context listener to the injector interface it calls: on the first context the listener
 * casts the activity's generated component to that interface and passes the activity as a
 * SearchResultActivity.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.planet.Hilt_SearchResultActivity
import com.peltatra.mapvr670.ui.planet.SearchResultActivity

/** Injects SearchResultActivity once, as soon as it has a context (before its onCreate body runs). */
class SearchResultActivityListener(private val activity: Hilt_SearchResultActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            // Setting the flag first means repeated context callbacks never inject twice, even if
            // this injection throws.
            activity.injected = true
            (activity.generatedComponent() as SearchResultActivityInjector)
                .injectSearchResultActivity(activity as SearchResultActivity)
        }
    }
}

interface SearchResultActivityInjector {
    fun injectSearchResultActivity(activity: SearchResultActivity)
}
