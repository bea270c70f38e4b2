/*
 * Injects the logout activity once its context arrives, through its generated component cast to
 * the injector interface below.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.me.Hilt_LogoutUserActivity
import com.peltatra.mapvr670.ui.me.LogoutUserActivity

/** Injects LogoutUserActivity once, as soon as it has a context (before its onCreate body runs). */
class LogoutUserActivityListener(private val activity: Hilt_LogoutUserActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The injected flag lives on the activity, so repeated context callbacks inject it only
        // once.
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as LogoutUserActivityInjector)
                .injectLogoutUserActivity(activity as LogoutUserActivity)
        }
    }
}

interface LogoutUserActivityInjector {
    fun injectLogoutUserActivity(activity: LogoutUserActivity)
}
