package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.loginregister.Hilt_LoginActivity
import com.peltatra.mapvr670.ui.loginregister.LoginActivity

/** Injects LoginActivity once, as soon as it has a context (before its onCreate body runs). */
class LoginActivityListener(private val activity: Hilt_LoginActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as LoginActivityInjector)
                .injectLoginActivity(activity as LoginActivity)
        }
    }
}

interface LoginActivityInjector {
    fun injectLoginActivity(activity: LoginActivity)
}
