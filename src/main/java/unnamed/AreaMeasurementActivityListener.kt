/*
 * Injects the area measurement screen as soon as its context is available. The injected flag keeps
 * a second call from injecting again, and the component must implement the injector interface,
 * which declares the one call that fills the screen.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.tool.AreaMeasurementActivity
import com.peltatra.mapvr670.ui.tool.Hilt_AreaMeasurementActivity

/** Injects AreaMeasurementActivity once, as soon as it has a context (before its onCreate body runs). */
class AreaMeasurementActivityListener(private val activity: Hilt_AreaMeasurementActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            // The flag is set before injection starts, so a repeated call skips even while
            // injection is running.
            activity.injected = true
            (activity.generatedComponent() as AreaMeasurementActivityInjector)
                .injectAreaMeasurementActivity(activity as AreaMeasurementActivity)
        }
    }
}

interface AreaMeasurementActivityInjector {
    fun injectAreaMeasurementActivity(activity: AreaMeasurementActivity)
}
