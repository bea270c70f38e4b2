/*
 * Injects the register activity once its context is available, by casting its generated component
 * to the injector interface below and passing the activity in.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.loginregister.Hilt_RegisterActivity
import com.peltatra.mapvr670.ui.loginregister.RegisterActivity

/** Injects RegisterActivity once, as soon as it has a context (before its onCreate body runs). */
class RegisterActivityListener(private val activity: Hilt_RegisterActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // Only the first context callback injects; the flag blocks the rest.
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as RegisterActivityInjector)
                .injectRegisterActivity(activity as RegisterActivity)
        }
    }
}

interface RegisterActivityInjector {
    fun injectRegisterActivity(activity: RegisterActivity)
}
