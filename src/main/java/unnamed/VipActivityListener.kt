package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.vip.Hilt_VipActivity
import com.peltatra.mapvr670.vip.VipActivity

/** Injects VipActivity once, as soon as it has a context (before its onCreate body runs). */
class VipActivityListener(private val activity: Hilt_VipActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as VipActivityInjector)
                .injectVipActivity(activity as VipActivity)
        }
    }
}

interface VipActivityInjector {
    fun injectVipActivity(activity: VipActivity)
}
