package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.me.Hilt_ShareAppActivity
import com.peltatra.mapvr670.ui.me.ShareAppActivity

/** Injects ShareAppActivity once, as soon as it has a context (before its onCreate body runs). */
class ShareAppActivityListener(private val activity: Hilt_ShareAppActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as ShareAppActivityInjector)
                .injectShareAppActivity(activity as ShareAppActivity)
        }
    }
}

interface ShareAppActivityInjector {
    fun injectShareAppActivity(activity: ShareAppActivity)
}
