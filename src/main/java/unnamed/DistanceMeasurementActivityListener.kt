/*
 * Injects the distance measurement screen as soon as its context is available. The injected flag
 * makes this happen only once, and the component must implement the injector interface below to
 * fill the screen.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.tool.DistanceMeasurementActivity
import com.peltatra.mapvr670.ui.tool.Hilt_DistanceMeasurementActivity

/** Injects DistanceMeasurementActivity once, as soon as it has a context (before its onCreate body runs). */
class DistanceMeasurementActivityListener(private val activity: Hilt_DistanceMeasurementActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            // The flag is set before the injector runs, so a repeated call does nothing.
            activity.injected = true
            (activity.generatedComponent() as DistanceMeasurementActivityInjector)
                .injectDistanceMeasurementActivity(activity as DistanceMeasurementActivity)
        }
    }
}

interface DistanceMeasurementActivityInjector {
    fun injectDistanceMeasurementActivity(activity: DistanceMeasurementActivity)
}
