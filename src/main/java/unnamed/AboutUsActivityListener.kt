package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.me.Hilt_AboutUsActivity
import com.peltatra.mapvr670.ui.me.AboutUsActivity

/** Injects AboutUsActivity once, as soon as it has a context (before its onCreate body runs). */
class AboutUsActivityListener(private val activity: Hilt_AboutUsActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as AboutUsActivityInjector)
                .injectAboutUsActivity(activity as AboutUsActivity)
        }
    }
}

interface AboutUsActivityInjector {
    fun injectAboutUsActivity(activity: AboutUsActivity)
}
