package com.solneto.xbqsdk.core.ext

import androidx.fragment.app.FragmentActivity
import com.solneto.xbqsdk.XbqSdk
import unnamed.SpHelper

private const val PRIVACY_AGREED = "privacy_agreed"

/**
 * Runs [onAgreed] once the user has agreed to the privacy policy: at once when they agreed
 * before, else after they agree in the privacy dialog. Rejecting closes the app.
 */
fun checkPrivacyAgreement(activity: FragmentActivity, onAgreed: () -> Unit) {
    val sp = SpHelper.getInstance()
    if (sp.getBoolean(PRIVACY_AGREED, false)) {
        onAgreed()
        return
    }
    XbqSdk.showPrivacyDialogImpl(activity, {
        sp.put(PRIVACY_AGREED, true)
        onAgreed()
    }, {
        activity.finishAffinity()
    })
}
