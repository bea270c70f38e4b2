/*
 * Holds process-wide SDK state in one singleton: app identity, channel, device and session tokens,
 * and the user id. It also holds replaceable factories that build Intents for login, VIP purchase
 * and the web page screens. Callers can reassign any factory var to redirect those screens.
 * openPrivacyPolicy and openUserAgreement call the current factory, set the flags and start the
 * screen.
 */
package com.solneto.xbqsdk

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqsdk.core.ext.collectedListUrl
import com.solneto.xbqsdk.core.ext.privacyUrl
import com.solneto.xbqsdk.core.ext.sdkShareListUrl
import com.solneto.xbqsdk.core.ext.userAgreementUrl
import com.solneto.xbqsdk.core.ext.vipAgreementUrl
import com.peltatra.mapvr670.ui.me.PrivacyPolicyAndUserAgreementActivity as XbqWebviewActivity
import com.peltatra.mapvr670.ui.loginregister.LoginActivity as XbqLoginActivity
import com.peltatra.mapvr670.vip.VipActivity as XbqVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipUIData
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import unnamed.SdkHelper

object XbqSdk {
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application
    var appId: String = ""              // 应用 ID
    var appSecret: String = ""          // 应用密钥
    var sdkVersion: String = "1"        // SDK 版本
    var channel: String = "" //渠道号
    var userAgent: String = "" //userAgent

    var deviceId: String = "" //设备id
    var accessToken: String = "" //访问令牌
    var refreshToken: String = "" //刷新令牌

    var userId: String = "" //用户id
    /**
     * The default login Intent sets both canReturnBack and showOtherLoginType to false.
     */
    var loginActivityIntentFactory: (Context) -> Intent = {
        Intent(
            it,
            XbqLoginActivity::class.java
        ).apply { putExtra("canReturnBack", false).putExtra("showOtherLoginType", false) }
    }
    /**
     * feature is sent twice, as a plain extra and inside XbqVipUIData (built with an empty second
     * argument), so the receiver can read it either way.
     */
    var vipActivityIntentFactory: (context: Context, feature: String, where: String) -> Intent =
        { context, feature, where ->
            val data = XbqVipUIData(feature, "")
            Intent(context, XbqVipActivity::class.java).apply {
                putExtra("feature", data.feature)
                putExtra("where", where)
                putExtra("vipUiData", data)
            }
        }
    /**
     * Has no default; it stays null until a caller assigns it.
     */
    var intentFactory: ((Context) -> Intent)? = null
    /**
     * The URL helper is called each time the factory runs, so the Intent carries whatever URL it
     * returns at that moment.
     */
    var privacyIntentFactory: (Context) -> Intent = {
        Intent(it, XbqWebviewActivity::class.java).apply {
            putExtra("title", "")
            putExtra("url", privacyUrl())
        }
    }

    var userAgreementIntentFactory: (Context) -> Intent = {
        Intent(it, XbqWebviewActivity::class.java).apply {
            putExtra("title", "")
            putExtra("url", userAgreementUrl())
        }
    }
    var vipAgreementIntentFactory: (Context) -> Intent = {
        Intent(it, XbqWebviewActivity::class.java).apply {
            // Only this page and the collected-list page get fixed titles; the other web pages
            // pass an empty title.
            putExtra("title", "会员服务协议")
            putExtra("url", vipAgreementUrl())
        }
    }
    var collectedListIntentFactory: (Context) -> Intent = {
        Intent(it, XbqWebviewActivity::class.java).apply {
            putExtra("title", "已收集个人信息清单")
            putExtra("url", collectedListUrl())
        }
    }
    var sdkShareListIntentFactory: (Context) -> Intent = {
        Intent(it, XbqWebviewActivity::class.java).apply {
            putExtra("title", "")
            putExtra("url", sdkShareListUrl())
        }
    }
    var urlResolver: ((String) -> String)? = null

    /**
     * Declared val, so unlike the factories it cannot be replaced. isCancelable is false, so back
     * and outside taps cannot dismiss it and the user must agree or reject.
     */
    val showPrivacyDialogImpl: (FragmentActivity, onAgree: () -> Unit, onReject: () -> Unit) -> Unit =
        { activity, onAgree, onReject ->
            val dialog = PrivacyDialogFragment()
            dialog.isCancelable = false
            dialog.onAgree = onAgree
            dialog.onReject = onReject
            dialog.show(activity.supportFragmentManager, "privacy_dialog")
        }

    fun openPrivacyPolicy(context: Context) {
        val intent: Intent = privacyIntentFactory(context)
        // Assigning flags replaces any flags the factory set. NEW_TASK lets a non-Activity
        // context, such as the Application, start the screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openUserAgreement(context: Context) {
        val intent: Intent = userAgreementIntentFactory(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Created once, when XbqSdk is first accessed.
     */
    val sdkHelper = SdkHelper()
}
