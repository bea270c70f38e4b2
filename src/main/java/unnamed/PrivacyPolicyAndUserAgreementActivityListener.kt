/*
 * Injects the privacy policy and agreement activity once its context is available, by casting its
 * generated component to the injector interface below.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.peltatra.mapvr670.ui.me.Hilt_PrivacyPolicyAndUserAgreementActivity
import com.peltatra.mapvr670.ui.me.PrivacyPolicyAndUserAgreementActivity

/** Injects PrivacyPolicyAndUserAgreementActivity once, as soon as it has a context (before its onCreate body runs). */
class PrivacyPolicyAndUserAgreementActivityListener(private val activity: Hilt_PrivacyPolicyAndUserAgreementActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The flag is checked and set before the call, so later context callbacks skip injection.
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as PrivacyPolicyAndUserAgreementActivityInjector)
                .injectPrivacyPolicyAndUserAgreementActivity(activity as PrivacyPolicyAndUserAgreementActivity)
        }
    }
}

/**
 * The component must implement this for the cast above to succeed.
 */
interface PrivacyPolicyAndUserAgreementActivityInjector {
    fun injectPrivacyPolicyAndUserAgreementActivity(activity: PrivacyPolicyAndUserAgreementActivity)
}
