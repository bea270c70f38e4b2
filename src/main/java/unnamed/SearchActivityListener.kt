package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.planet.Hilt_SearchActivity
import com.peltatra.mapvr670.ui.planet.SearchActivity

/** Injects SearchActivity once, as soon as it has a context (before its onCreate body runs). */
class SearchActivityListener(private val activity: Hilt_SearchActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as SearchActivityInjector).injectSearchActivity(activity as SearchActivity)
        }
    }
}

interface SearchActivityInjector {
    fun injectSearchActivity(activity: SearchActivity)
}
