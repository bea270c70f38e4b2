package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.tool.LuopanActivity
import com.peltatra.mapvr670.ui.tool.Hilt_LuopanActivity

/** Injects LuopanActivity once, as soon as it has a context (before its onCreate body runs). */
class LuopanActivityListener(private val activity: Hilt_LuopanActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as LuopanActivityInjector)
                .injectLuopanActivity(activity as LuopanActivity)
        }
    }
}

interface LuopanActivityInjector {
    fun injectLuopanActivity(activity: LuopanActivity)
}
