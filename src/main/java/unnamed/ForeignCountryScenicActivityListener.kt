/*
 * Performs one-time injection of the scenic activity: when a context arrives, the listener casts
 * the activity's generated component to the injector interface below and hands the activity to it.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.foreign.Hilt_ForeignCountryScenicActivity
import com.peltatra.mapvr670.ui.foreign.ForeignCountryScenicActivity

/** Injects ForeignCountryScenicActivity once, as soon as it has a context (before its onCreate body runs). */
class ForeignCountryScenicActivityListener(private val activity: Hilt_ForeignCountryScenicActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The flag is set before injecting, so a repeated context callback does nothing.
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as ForeignCountryScenicActivityInjector)
                .injectForeignCountryScenicActivity(activity as ForeignCountryScenicActivity)
        }
    }
}

interface ForeignCountryScenicActivityInjector {
    fun injectForeignCountryScenicActivity(activity: ForeignCountryScenicActivity)
}
