/*
 * Injects the country list screen once its context is available, through the injector interface
 * the app component implements.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.foreign.Hilt_CountryListActivity
import com.peltatra.mapvr670.ui.foreign.CountryListActivity

/** Injects CountryListActivity once, as soon as it has a context (before its onCreate body runs). */
class CountryListActivityListener(private val activity: Hilt_CountryListActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The flag stops later context callbacks from injecting twice, since it is set before the
        // component is asked.
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as CountryListActivityInjector)
                .injectCountryListActivity(activity as CountryListActivity)
        }
    }
}

interface CountryListActivityInjector {
    fun injectCountryListActivity(activity: CountryListActivity)
}
