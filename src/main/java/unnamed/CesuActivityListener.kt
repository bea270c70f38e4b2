package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.tool.CesuActivity
import com.peltatra.mapvr670.ui.tool.Hilt_CesuActivity

/** Injects CesuActivity once, as soon as it has a context (before its onCreate body runs). */
class CesuActivityListener(private val activity: Hilt_CesuActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as CesuActivityInjector)
                .injectCesuActivity(activity as CesuActivity)
        }
    }
}

interface CesuActivityInjector {
    fun injectCesuActivity(activity: CesuActivity)
}
