package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.Hilt_WelcomeActivity
import com.peltatra.mapvr670.ui.WelcomeActivity

/** Injects WelcomeActivity once, as soon as it has a context (before its onCreate body runs). */
class WelcomeActivityListener(private val activity: Hilt_WelcomeActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as WelcomeActivityInjector)
                .injectWelcomeActivity(activity as WelcomeActivity)
        }
    }
}

interface WelcomeActivityInjector {
    fun injectWelcomeActivity(activity: WelcomeActivity)
}
