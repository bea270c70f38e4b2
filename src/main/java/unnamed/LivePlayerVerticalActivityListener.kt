/*
 * Injects the vertical live player activity once its context arrives, casting the activity's
 * generated component to the injector interface below and passing the activity in.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.live.Hilt_LivePlayerVerticalActivity
import com.peltatra.mapvr670.ui.live.LivePlayerVerticalActivity

/** Injects LivePlayerVerticalActivity once, as soon as it has a context (before its onCreate body runs). */
class LivePlayerVerticalActivityListener(private val activity: Hilt_LivePlayerVerticalActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // Setting the flag first makes any later context callback on the same activity a no-op.
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as LivePlayerVerticalActivityInjector)
                .injectLivePlayerVerticalActivity(activity as LivePlayerVerticalActivity)
        }
    }
}

interface LivePlayerVerticalActivityInjector {
    fun injectLivePlayerVerticalActivity(activity: LivePlayerVerticalActivity)
}
